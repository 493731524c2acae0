package B1;

/** Stand-in under its R8 name: a marker interface of the merged class (no member is called through it). */
public interface d_2 {
}
