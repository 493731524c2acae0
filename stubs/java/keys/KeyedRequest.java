package keys;

/** Stand-in: Fresco's CacheKey interface (getKey = the key string). */
public interface KeyedRequest {
    String getKey();
}
