package Y;

/** Stand-in under its R8 name: androidx.datastore's corruption exception handed to the replacement producer. */
public class a_2 extends RuntimeException {
    public a_2(String message) {
        super(message);
    }
}
