package util;

import dagger.internal.Preconditions;

/** Readable alias of dagger.internal.Preconditions (e2.a_2); requireNonNull = checkNotNull. */
public final class Checks {
    private Checks() {
    }

    public static Object requireNonNull(Object reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }
}
