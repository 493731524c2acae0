package memcache;

import java.util.LinkedHashMap;

/** Stand-in: Fresco's CountingMemoryCache (the bookkeeping its release callback calls). */
public class CountingCache {
    public final LinkedHashMap<Object, CacheEntry> exclusives = new LinkedHashMap<>();
    public int maxExclusives = 256;

    /**
     * At zero it does nothing; Fresco fails a state check.
     */
    public synchronized void decreaseClientCount(CacheEntry entry) {
        if (entry.clientCount > 0) entry.clientCount--;
    }

    public synchronized void addToExclusives(CacheEntry entry) {
        if (!entry.isOrphan && entry.clientCount == 0) exclusives.put(entry.key, entry);
    }

    public synchronized ref.CloseableReference takeReferenceToClose(CacheEntry entry) {
        return entry.isOrphan && entry.clientCount == 0 ? entry.valueRef : null;
    }

    public void updateCacheParams() {
    }

    public void evictEntries() {
        while (true) {
            CacheEntry oldest;
            synchronized (this) {
                // Limits the entry count only; Fresco also limits total bytes.
                if (exclusives.size() <= maxExclusives) return;
                Object key = exclusives.keySet().iterator().next();
                oldest = exclusives.remove(key);
                oldest.isOrphan = true;
            }
            ref.CloseableReference.closeSafely(oldest.valueRef);
        }
    }
}
