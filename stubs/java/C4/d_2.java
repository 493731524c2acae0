package C4;

import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;

/**
 * Adapter: R8 name of RxJava's SingleObserveOn observer (merge kind 0): the result is delivered
 * to the downstream on the scheduler.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class d_2 extends A4.Bridge {
    public d_2(SingleObserver downstream, Scheduler scheduler, int kind) {
        if (kind != 0) throw new IllegalArgumentException("kind " + kind);
        in().singleOrError().observeOn(scheduler).subscribe(downstream);
    }
}
