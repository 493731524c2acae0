package y4;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;

/**
 * Adapter: R8 name of RxJava's CompletableObserveOn (kind 0) and CompletableSubscribeOn (kind 1)
 * merged into one class.
 */
public final class b_2 extends p4.a_2 {
    public b_2(CompletableSource source, Scheduler scheduler, int kind) {
        super(kind == 0 ? Completable.wrap(source).observeOn(scheduler) : Completable.wrap(source).subscribeOn(scheduler));
        if (kind != 0 && kind != 1) throw new IllegalArgumentException("kind " + kind);
    }
}
