package app.util;

import dagger.internal.Preconditions;

/**
 * Readable alias of an R8-merged helper class: checkNotNull is dagger.internal.Preconditions'
 * (what the injector factories call), check is a null check on a parameter (Kotlin's
 * Intrinsics), concat and appendAndBuild are R8's outlined string concatenation.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static Object checkNotNull(Object reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static void check(Object parameter) {
        // Unlike Kotlin's Intrinsics, the message names no method or parameter.
        if (parameter == null) throw new NullPointerException("Parameter specified as non-null is null");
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
