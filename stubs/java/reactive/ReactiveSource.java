package reactive;

/** Readable alias of y4.a_2 (Completable.fromAction, kind 1, or fromCallable, kind 2). */
public final class ReactiveSource extends y4.a_2 {
    public ReactiveSource(Object task, int kind) {
        super(task, kind);
    }
}
