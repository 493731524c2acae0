package common;

/** Stand-in: Fresco's Pool<byte[]> (get a buffer of at least size, release it). */
public interface ArrayPool {
    Object get(int size);

    void release(Object value);
}
