package cache.loader;

/** Stand-in: Fresco's cache key factory held by the merged cache roles (no member is read). */
public class UrlHasher {
}
