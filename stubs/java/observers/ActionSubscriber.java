package observers;

/** Readable alias of A4.a_2 (RxJava's callback observers, chosen by kind). */
public final class ActionSubscriber extends A4.a_2 {
    public ActionSubscriber(Object first, int kind, Object second) {
        super(first, kind, second);
    }
}
