package processors;

import io.reactivex.ObservableSource;

/** Readable alias of an io.reactivex subject as a variable type; every p4.f_2 is one. */
@SuppressWarnings("rawtypes")
public interface StateProcessor extends ObservableSource {
}
