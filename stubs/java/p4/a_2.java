package p4;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;

/**
 * Adapter: R8 name of io.reactivex.Completable. Each subclass hands its subscribers to the real
 * Completable it wraps; a = subscribe, c = subscribeOn.
 */
public abstract class a_2 extends Completable {
    /** The real source this adapter hands its subscribers to. */
    protected final CompletableSource real;

    protected a_2(CompletableSource real) {
        this.real = real;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        real.subscribe(observer);
    }

    public final void a(CompletableObserver observer) {
        subscribe(observer);
    }

    public final y4.b_2 c(Scheduler scheduler) {
        return new y4.b_2(this, scheduler, 1);
    }
}
