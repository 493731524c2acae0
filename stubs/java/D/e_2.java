package D;

/**
 * Adapter: an R8 string-concatenation outline from androidx.core: h(value, prefix, suffix) =
 * prefix + value + suffix.
 */
public final class e_2 {
    private e_2() {
    }

    public static String h(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
