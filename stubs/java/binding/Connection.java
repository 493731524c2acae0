package binding;

/** Stand-in: a GMS service connection (callback told when it closes). */
public class Connection {
    public Callback callback;

    /** The connection's owner. */
    public interface Callback {
        void notifyClosed();
    }
}
