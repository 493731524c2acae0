package t1;

/** Stand-in under its R8 name: a cache bucket keyed by (key, uri). */
public class f_2 {
    public final x1.e_2 key;
    public final s1.b_2 uri;

    public f_2(x1.e_2 key, s1.b_2 uri) {
        this.key = key;
        this.uri = uri;
    }
}
