package references;

import java.io.Closeable;

/** Stand-in: Fresco's CloseableReference (of(value, releaser), closeSafely). */
public class CloseableReference implements Closeable {
    public static final Object defaultReleaser = new Object();
    public final Object value;
    private boolean closed;

    private CloseableReference(Object value) {
        this.value = value;
    }

    /**
     * The releaser is dropped, so close never releases the value, unlike Fresco's
     * CloseableReference.
     */
    public static CloseableReference of(Object value, Object releaser) {
        return value == null ? null : new CloseableReference(value);
    }

    @Override
    public synchronized void close() {
        closed = true;
    }

    public static void closeSafely(CloseableReference ref) {
        if (ref != null) ref.close();
    }
}
