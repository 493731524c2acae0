package reactive;

import io.reactivex.ObservableSource;

/** Readable alias of io.reactivex.Observable as a variable type (the code's streams are Observables); every p4.f_2 is one. */
@SuppressWarnings("rawtypes")
public interface Flowable extends ObservableSource {
}
