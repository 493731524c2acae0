package x4;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

/** Adapter: R8 name of RxJava's LambdaObserver(onNext, onError, onComplete); hands every call to a real one. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class d_2 implements Observer, Disposable {
    public final LambdaObserver real;

    public d_2(Consumer onNext, Consumer onError, Action onComplete) {
        // The onSubscribe callback is always an empty consumer, because this constructor takes
        // only three callbacks.
        real = new LambdaObserver(onNext, onError, onComplete, Functions.emptyConsumer());
    }

    @Override
    public void onSubscribe(Disposable d) {
        real.onSubscribe(d);
    }

    @Override
    public void onNext(Object value) {
        real.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        real.onError(e);
    }

    @Override
    public void onComplete() {
        real.onComplete();
    }

    @Override
    public void dispose() {
        real.dispose();
    }

    @Override
    public boolean isDisposed() {
        return real.isDisposed();
    }
}
