package k1;

import java.util.concurrent.ExecutorService;

/**
 * Stand-in for the caching media proxy's disk-usage tracker (see j1.d_2): a, the executor on
 * which it touches the cached files.
 */
public final class c_2 {
    public final ExecutorService a;

    public c_2(ExecutorService a) {
        this.a = a;
    }
}
