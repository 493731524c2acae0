package u4;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.EmptyCompletableObserver;

/**
 * Adapter: R8 name of RxJava's EmptyCompletableObserver (what Completable.subscribe() uses); hands
 * every call to a real one. The int is the R8 merge kind (1).
 */
public class c_2 implements CompletableObserver, Disposable {
    public final EmptyCompletableObserver real = new EmptyCompletableObserver();

    public c_2(int kind) {
    }

    @Override
    public void onSubscribe(Disposable d) {
        real.onSubscribe(d);
    }

    @Override
    public void onComplete() {
        real.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        real.onError(e);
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
