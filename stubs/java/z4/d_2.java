package z4;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;

import java.util.concurrent.Callable;

/** Adapter: R8 name of RxJava's MaybeFromCallable, handed to Maybe.fromCallable. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class d_2 extends Maybe {
    public final Maybe real;

    public d_2(Callable callable) {
        // Null callable throws; MaybeFromCallable's constructor stores it.
        real = Maybe.fromCallable(callable);
    }

    @Override
    protected void subscribeActual(MaybeObserver observer) {
        real.subscribe(observer);
    }
}
