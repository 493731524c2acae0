package b2;

/** Stand-in under its R8 name: the loader factory the merged class stands in for (no member is read). */
public class p {
}
