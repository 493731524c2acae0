package cache.loader;

/**
 * Stand-in: Fresco's BufferedDiskCache (staging area resourceCache, event dispatcher, key
 * factory urlHasher; openFileStream reads an entry from disk, here: none is stored).
 */
public class RequestFetcher {
    public Object resourceCache = new ResourceCache();
    public Object dispatcher;
    public Object urlHasher = new UrlHasher();

    public static <T> T openFileStream(RequestFetcher fetcher, Object request) {
        return null;
    }
}
