package H1;

import io.reactivex.exceptions.Exceptions;

/** Adapter: R8 name of io.reactivex.exceptions.Exceptions; c = throwIfFatal. */
public final class b_2 {
    private b_2() {
    }

    public static void c(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
