package e2;

import dagger.internal.Preconditions;

/** Adapter: R8 name of dagger.internal.Preconditions; c = checkNotNull. */
public final class a_2 {
    private a_2() {
    }

    public static Object c(Object reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }
}
