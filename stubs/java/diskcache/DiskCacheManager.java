package diskcache;

import logging.CacheLogger;

/** Stand-in: the file cache's manager (its logger). */
public final class DiskCacheManager {
    public static final CacheLogger logger = DiskCacheConfig.logger;

    private DiskCacheManager() {
    }
}
