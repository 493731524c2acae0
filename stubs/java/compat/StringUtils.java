package compat;

/**
 * Adapter: an R8 string-concatenation outline from the data-binding mapper: concat(value, prefix)
 * = prefix + value.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(Object value, String prefix) {
        return prefix + value;
    }
}
