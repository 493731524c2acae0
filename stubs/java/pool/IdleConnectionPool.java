package pool;

/**
 * Shape of okhttp3's RealConnectionPool as the OkHttp branch of TaskRunner (its cleanup loop)
 * reads it: cleanup gives -1 to stop, else the nanoseconds to wait. OkHttp runs its own pool;
 * nothing in the app builds this one.
 */
public interface IdleConnectionPool {
    long cleanup(long now);
}
