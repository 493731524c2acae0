/*
 * A checked exception that carries a message. PackNotFoundException extends it, so callers that
 * catch this one also catch missing packs.
 */
package errors;

/**
 * A pack's files are missing or unusable. The recent-packs list drops a pack that fails this way
 * (R.DelegatingCallback kind 5).
 */
public class PackFormatException extends Exception {
    public PackFormatException(String message) {
        super(message);
    }
}
