package operators;

import java.util.concurrent.Callable;

/** Readable alias of C4.b_2 (Single.fromCallable). */
@SuppressWarnings("rawtypes")
public final class SourceStream extends C4.b_2 {
    public SourceStream(Callable callable) {
        super(callable);
    }
}
