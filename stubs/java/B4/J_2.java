package B4;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.observables.ConnectableObservable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Adapter: R8 name of RxJava's ObservableReplay built by replay(1) (its buffer size was checked
 * as 1 by the caller); l = connect. Hands everything to a real replay(1).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class J_2 extends p4.f_2 {
    public J_2(G_2 onSubscribe, ObservableSource source, AtomicReference current, Object bufferFactory) {
        // current is never set here, whereas RxJava's ObservableReplay keeps its live connection
        // in it.
        super(Observable.wrap(source).replay(1));
    }

    public final void l() {
        ((ConnectableObservable) real).connect();
    }
}
