package ref;

import java.io.Closeable;

/** Stand-in: Fresco's CloseableReference (closeSafely closes a reference that may be null). */
public class CloseableReference implements Closeable {
    public final Object value;
    public final Releaser releaser;
    private boolean closed;

    public CloseableReference(Object value, Releaser releaser) {
        this.value = value;
        this.releaser = releaser;
    }

    /**
     * Releases on the first close with no shared count; in Fresco the value is released only when
     * its last clone is closed.
     */
    @Override
    public synchronized void close() {
        if (closed) return;
        closed = true;
        if (releaser != null) releaser.updateState(value);
    }

    public static void closeSafely(CloseableReference ref) {
        if (ref != null) ref.close();
    }
}
