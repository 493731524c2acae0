package util;

/** Readable alias of R8's outlined string concatenation helpers: concat, appendAndBuild. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) builder.append(part);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
