package app.util;

/**
 * Readable alias of {@link u4.c_2} (RxJava's EmptyCompletableObserver) as RecentPacksItemBinding
 * names it: subscribes to a Completable and ignores its result.
 */
public class IntAction extends u4.c_2 {
    public IntAction(int kind) {
        super(kind);
    }
}
