/*
 * A checked exception whose message is always the fixed storage text; both constructors end in the
 * no-argument one.
 */
package errors;

/**
 * A pack or a record could not be reached because the app's external files directory is not
 * available (PackRepository, PackLoader, the record storage, the recorder's writer). The view
 * models show their own message for it.
 */
public class PackLoadException extends Exception {
    public PackLoadException() {
        super("external storage is not available");
    }

    /**
     * The int only tells this constructor apart, as at PackRepository's call; it carries nothing.
     */
    public PackLoadException(int unused) {
        // Delegates so that both forms carry the same message.
        this();
    }
}
