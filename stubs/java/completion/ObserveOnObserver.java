package completion;

import io.reactivex.CompletableObserver;
import io.reactivex.Scheduler;

/** Readable alias of C4.e_2 (RxJava's CompletableObserveOn observer). */
public final class ObserveOnObserver extends C4.e_2 {
    public ObserveOnObserver(CompletableObserver downstream, Scheduler scheduler) {
        super(downstream, scheduler);
    }
}
