package alloc;

/** Stand-in: Fresco's MemoryTrimmableRegistry handed to a pool (no member is read). */
public interface Allocator {
}
