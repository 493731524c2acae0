package x4;

import io.reactivex.CompletableObserver;
import io.reactivex.MaybeObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.BlockingMultiObserver;

/** Adapter: R8 name of RxJava's BlockingMultiObserver; c = blockingGet. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class c_2 implements SingleObserver, CompletableObserver, MaybeObserver {
    public final BlockingMultiObserver real = new BlockingMultiObserver();

    @Override
    public void onSubscribe(Disposable d) {
        real.onSubscribe(d);
    }

    @Override
    public void onSuccess(Object value) {
        real.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        real.onError(e);
    }

    @Override
    public void onComplete() {
        real.onComplete();
    }

    // Unlike RxJava's BlockingMultiObserver, no blockingGet overload taking a default value is
    // offered.
    public final Object c() {
        return real.blockingGet();
    }
}
