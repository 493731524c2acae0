package cache;

/** Stand-in: Fresco's cache-event observer role of the merged class (observe a request key). */
public interface CacheLoader {
    void observe(Object key);
}
