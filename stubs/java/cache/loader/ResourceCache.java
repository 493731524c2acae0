package cache.loader;

import java.util.concurrent.ConcurrentHashMap;

/** Stand-in: Fresco's staging area of encoded images (get / remove by key). */
public class ResourceCache {
    private final ConcurrentHashMap<Object, Object> entries = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(Object key) {
        // Returns the stored value itself, while Fresco's StagingArea returns a clone.
        return (T) entries.get(key);
    }

    public void put(Object key, Object value) {
        entries.put(key, value);
    }

    public boolean remove(Object key) {
        return entries.remove(key) != null;
    }
}
