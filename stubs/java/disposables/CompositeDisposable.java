package disposables;

/** Readable alias of r4.b_2 (RxJava's CompositeDisposable). */
public final class CompositeDisposable extends r4.b_2 {
    public CompositeDisposable(int kind) {
        super(kind);
    }
}
