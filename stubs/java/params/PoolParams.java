package params;

/** Stand-in: Fresco's PoolParams (maxSize in bytes). */
public class PoolParams {
    public final int maxSize;

    public PoolParams(int maxSize) {
        this.maxSize = maxSize;
    }
}
