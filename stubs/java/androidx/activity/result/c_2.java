package androidx.activity.result;

/**
 * Adapter: R8 string-concatenation outlines (R8 put them in this class):
 * a(value, prefix) = prefix + value, b(a, b) = a + b, c(a, b, c) = a StringBuilder holding a + b + c.
 */
public final class c_2 {
    private c_2() {
    }

    public static String a(int value, String prefix) {
        return prefix + value;
    }

    public static String b(String first, String second) {
        return first + second;
    }

    public static StringBuilder c(String first, String second, String third) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }
}
