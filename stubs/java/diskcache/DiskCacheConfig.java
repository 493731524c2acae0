package diskcache;

import logging.CacheLogger;

/** Stand-in: a size-limited file cache's settings (maxSize in bytes, shared logger). */
public class DiskCacheConfig {
    public static final CacheLogger logger = new CacheLogger("DiskCache");
    public final long maxSize;

    public DiskCacheConfig(long maxSize) {
        this.maxSize = maxSize;
    }
}
