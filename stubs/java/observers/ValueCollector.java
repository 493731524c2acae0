package observers;

/** Readable alias of x4.c_2 (RxJava's BlockingMultiObserver); await = blockingGet. */
public final class ValueCollector<T> extends x4.c_2 {
    public final Object await() {
        return c();
    }
}
