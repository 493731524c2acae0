package binding;

/** Stand-in: the holder of a GMS service connection (lock, connection). */
public class ConnectionHolder {
    public final Object lock = new Object();
    public Connection connection;
}
