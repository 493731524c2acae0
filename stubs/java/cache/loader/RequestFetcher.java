package cache.loader;

/**
 * Stand-in: Fresco's BufferedDiskCache (staging area resourceCache, event dispatcher, key
 * factory urlHasher).
 */
public class RequestFetcher {
    public Object resourceCache = new ResourceCache();
    public Object dispatcher;
    public Object urlHasher = new UrlHasher();
}
