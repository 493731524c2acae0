package common;

/** Stand-in: Fresco's ByteArrayPool. */
public class ByteArrayPool extends SizedPool {
    public ByteArrayPool(alloc.Allocator allocator, params.PoolParams params) {
        super(allocator, params, PoolRegistry.getInstance());
    }
}
