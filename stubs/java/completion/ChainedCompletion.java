package completion;

import io.reactivex.Scheduler;

/** Readable alias of C4.a_2 (kind 1 = Completable.andThen); runOn = subscribeOn. */
public final class ChainedCompletion extends C4.a_2 {
    public ChainedCompletion(Object source, int kind, Object next) {
        super(source, kind, next);
    }

    public final io.reactivex.CompletableSource runOn(Scheduler scheduler) {
        return c(scheduler);
    }
}
