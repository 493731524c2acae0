package r;

import java.util.Arrays;

/**
 * Adapter: R8 name of androidx.collection.SparseArrayCompat (int keys, sorted). The app inlines
 * its clear() on the fields (m = values, n = size, k = the garbage flag), which the served class
 * keeps private, so this one keeps its own arrays: d = get(key, default), f = put.
 */
public class k_2 {
    public int[] keys = new int[10];
    public Object[] m = new Object[10];
    public int n;
    /**
     * d and f never read k, so no slot counts as deleted, unlike SparseArrayCompat, whose get
     * skips deleted slots.
     */
    public boolean k;

    /** get(key, valueIfKeyNotFound). */
    public Object d(int key, Object valueIfKeyNotFound) {
        int i = Arrays.binarySearch(keys, 0, n, key);
        return i < 0 ? valueIfKeyNotFound : m[i];
    }

    /** put. */
    public void f(int key, Object value) {
        int i = Arrays.binarySearch(keys, 0, n, key);
        if (i >= 0) {
            m[i] = value;
            return;
        }
        i = ~i;
        if (n == keys.length) {
            keys = Arrays.copyOf(keys, n * 2);
            m = Arrays.copyOf(m, n * 2);
        }
        System.arraycopy(keys, i, keys, i + 1, n - i);
        System.arraycopy(m, i, m, i + 1, n - i);
        keys[i] = key;
        m[i] = value;
        n++;
    }
}
