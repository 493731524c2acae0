package A4;

import io.reactivex.CompletableObserver;
import io.reactivex.MaybeObserver;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Adapter base for the R8 names of RxJava's internal observers (A4.a_2, B4.l_2, B4.p, B4.M_2,
 * C4.d_2, C4.e_2, ml). The real observers are package-private inside RxJava, so each adapter
 * feeds the signals it receives into {@link #in()} and subscribes its downstream to the real
 * operator applied there. A Single or Maybe success arrives as one item and a completion, a
 * Completable as a completion. Disposing the downstream (or this) disposes the upstream.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Bridge implements Observer, SingleObserver, MaybeObserver, CompletableObserver, Disposable {
    private final PublishSubject input = PublishSubject.create();
    private final AtomicReference<Disposable> upstream = new AtomicReference<>();

    /** The upstream signals as a real Observable. */
    protected final Observable in() {
        return input.doOnDispose(this::dispose);
    }

    /** Keeps the first upstream; a later onSubscribe for the same chain is ignored. */
    @Override
    public void onSubscribe(Disposable d) {
        // A second onSubscribe while the first upstream is still live is dropped here without
        // disposing it, whereas RxJava's observers dispose the extra Disposable and report a
        // protocol violation to RxJavaPlugins.
        if (!upstream.compareAndSet(null, d) && upstream.get() == DisposableHelper.DISPOSED) {
            d.dispose();
        }
    }

    @Override
    public void onNext(Object value) {
        input.onNext(value);
    }

    @Override
    public void onSuccess(Object value) {
        input.onNext(value);
        input.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        input.onError(e);
    }

    @Override
    public void onComplete() {
        input.onComplete();
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(upstream);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(upstream.get());
    }
}
