package V1;

/** Stand-in under its R8 name: the loader parameters (k = cache key, l = frame cache, m = uri, n = consumer). */
public class a_2 {
    public Object k;
    public Object l;
    public Object m;
    public Object n;
}
