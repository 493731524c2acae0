package x1;

/** Stand-in under its R8 name: a cache key. */
public class e_2 {
}
