package helpers;

/** Readable alias of u4.c_2 (RxJava's EmptyCompletableObserver). */
public final class EmptyObserver extends u4.c_2 {
    public EmptyObserver(int kind) {
        super(kind);
    }
}
