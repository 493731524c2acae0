package pair;

import androidx.core.util.Pair;

/**
 * Adapter: androidx.core.util.Pair as the inlined Lottie cache code uses it (DispatchCallable):
 * first and second read as format and stream.
 */
public class StreamPair<F, S> extends Pair<F, S> {
    public final F format;
    public final S stream;

    public StreamPair(F first, S second) {
        super(first, second);
        this.format = first;
        this.stream = second;
    }
}
