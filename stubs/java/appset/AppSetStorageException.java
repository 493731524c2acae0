package appset;

/** Stand-in: the GMS appset storage failure. */
public class AppSetStorageException extends Exception {
    public AppSetStorageException(String message) {
        super(message);
    }
}
