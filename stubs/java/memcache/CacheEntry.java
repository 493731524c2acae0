package memcache;

/** Stand-in: an entry of Fresco's CountingMemoryCache (key, value reference, client count). */
public class CacheEntry {
    public final Object key;
    public final ref.CloseableReference valueRef;
    public int clientCount;
    public boolean isOrphan;

    public CacheEntry(Object key, ref.CloseableReference valueRef) {
        this.key = key;
        this.valueRef = valueRef;
    }
}
