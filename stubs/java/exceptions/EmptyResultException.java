package exceptions;

/**
 * Stand-in for androidx.room.EmptyResultSetException (room-rxjava2 is not served), R8-merged with
 * the wrapper the pad button throws around a listener's checked exception. The int is the merge
 * kind (21 = empty result, 5 = wrapped failure).
 */
public final class EmptyResultException extends RuntimeException {
    public EmptyResultException(String message, int kind) {
        super(message);
    }

    public EmptyResultException(Throwable cause, int kind) {
        super(cause);
    }
}
