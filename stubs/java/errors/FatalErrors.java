package errors;

import io.reactivex.exceptions.Exceptions;

/** Readable alias of H1.b_2 (RxJava's Exceptions); throwIfFatal, handle and rethrowIfFatal = throwIfFatal. */
public class FatalErrors {
    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    public static void handle(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    public static void rethrowIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
