package C4;

import io.reactivex.CompletableObserver;
import io.reactivex.Scheduler;

/**
 * Adapter: R8 name of RxJava's CompletableObserveOn observer: completion or error is delivered to
 * the downstream on the scheduler.
 */
@SuppressWarnings("rawtypes")
public class e_2 extends A4.Bridge {
    public e_2(CompletableObserver downstream, Scheduler scheduler) {
        in().ignoreElements().observeOn(scheduler).subscribe(downstream);
    }
}
