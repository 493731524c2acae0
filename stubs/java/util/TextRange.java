package util;

import dagger.internal.Preconditions;

/**
 * Readable alias of dagger.internal.Preconditions (e2.a_2), which R8 merged with Fresco's
 * FrescoSystrace: checkNotNull keeps its name; mark is a trace section mark, a no-op while tracing
 * is off (FrescoSystrace's default).
 */
public final class TextRange {
    private TextRange() {
    }

    public static Object checkNotNull(Object reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    public static Object checkNotNull(String errorMessageTemplate, Object errorMessageArg, Object reference) {
        return Preconditions.checkNotNull(reference, errorMessageTemplate, errorMessageArg);
    }

    public static void mark() {
    }
}
