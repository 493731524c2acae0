package s1;

/** Stand-in under its R8 name: a resource uri holder. */
public class b_2 {
}
