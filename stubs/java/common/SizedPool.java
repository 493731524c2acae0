package common;

import java.util.ArrayDeque;

/** Stand-in: Fresco's byte-array pool up to params.maxSize bytes (get, release; i = release). */
public class SizedPool implements ArrayPool {
    public final params.PoolParams params;
    private final ArrayDeque<byte[]> free = new ArrayDeque<>();
    private int freeBytes;

    public SizedPool(alloc.Allocator allocator, params.PoolParams params, PoolRegistry registry) {
        this.params = params;
    }

    @Override
    public synchronized Object get(int size) {
        for (byte[] b : free) {
            if (b.length >= size) {
                free.remove(b);
                freeBytes -= b.length;
                return b;
            }
        }
        // Always allocates when no free array fits; Fresco's pool throws
        // PoolSizeViolationException once a get would pass its hard cap.
        return new byte[size];
    }

    @Override
    public synchronized void release(Object value) {
        byte[] b = (byte[]) value;
        if (freeBytes + b.length <= params.maxSize) {
            free.add(b);
            freeBytes += b.length;
        }
    }

    public void i(byte[] value) {
        release(value);
    }
}
