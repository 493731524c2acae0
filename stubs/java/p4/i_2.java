package p4;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/** Adapter: R8 name of io.reactivex.ObservableSource; c = subscribe. */
@SuppressWarnings("rawtypes")
public interface i_2 extends ObservableSource {
    void c(Observer observer);
}
