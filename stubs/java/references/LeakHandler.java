package references;

/** Stand-in: Fresco's CloseableReference.LeakHandler. */
public interface LeakHandler {
    /**
     * Fresco's LeakHandler names this reportLeak.
     */
    void reportUnclosed(TrackedResource reference, Throwable stackTrace);
}
