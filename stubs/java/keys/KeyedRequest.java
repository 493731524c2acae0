package keys;

/** Stand-in: Fresco's CacheKey interface. */
public interface KeyedRequest {
}
