package z4;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

/** Adapter: R8 name of RxJava's MaybeFlatten, handed to Maybe.flatMap. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class c_2 extends Maybe {
    public final Maybe real;

    public c_2(MaybeSource source, Function mapper) {
        // Null arguments throw here; MaybeFlatten's constructor stores them.
        real = Maybe.wrap(source).flatMap(mapper);
    }

    @Override
    protected void subscribeActual(MaybeObserver observer) {
        real.subscribe(observer);
    }
}
