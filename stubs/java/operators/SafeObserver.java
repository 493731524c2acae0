package operators;

import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;

/** Readable alias of C4.d_2 (RxJava's SingleObserveOn observer). */
@SuppressWarnings("rawtypes")
public final class SafeObserver extends C4.d_2 {
    public SafeObserver(SingleObserver downstream, Scheduler scheduler, int kind) {
        super(downstream, scheduler, kind);
    }
}
