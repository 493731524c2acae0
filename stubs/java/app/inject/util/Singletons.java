package app.inject.util;

/** Readable alias of dagger.internal.DoubleCheck (m4.a_2); provider keeps its name. */
public final class Singletons {
    private Singletons() {
    }

    @SuppressWarnings("rawtypes")
    public static m4.a_2 provider(javax.inject.Provider delegate) {
        return m4.a_2.a(delegate);
    }
}
