package sources;

import io.reactivex.ObservableSource;

/** Readable alias of io.reactivex.Observable as a variable type; every p4.f_2 is one. */
@SuppressWarnings("rawtypes")
public interface PadSource extends ObservableSource {
}
