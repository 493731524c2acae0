package common;

/** Stand-in: Fresco's NoOpPoolStatsTracker (one instance). */
public final class PoolRegistry {
    private static final PoolRegistry INSTANCE = new PoolRegistry();

    private PoolRegistry() {
    }

    public static PoolRegistry getInstance() {
        return INSTANCE;
    }
}
