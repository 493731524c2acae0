package p4;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

/**
 * Adapter: R8 name of io.reactivex.Single. Each subclass hands its subscribers to the real Single
 * it wraps; a = subscribe, c = subscribeOn.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class n_2 extends Single {
    /** The real source this adapter hands its subscribers to. */
    protected final SingleSource real;

    protected n_2(SingleSource real) {
        this.real = real;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        real.subscribe(observer);
    }

    public final void a(SingleObserver observer) {
        subscribe(observer);
    }

    public final C4.c_2 c(Scheduler scheduler) {
        return new C4.c_2(subscribeOn(scheduler));
    }
}
