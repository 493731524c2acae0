package p4;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Adapter: R8 name of io.reactivex.Observer; a = onSubscribe. */
@SuppressWarnings("rawtypes")
public interface j_2 extends Observer {
    default void a(Disposable d) {
        onSubscribe(d);
    }
}
