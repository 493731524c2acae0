package db;

import androidx.arch.core.internal.SafeIterableMap;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shape of androidx.room.InvalidationTracker's internals as the Room branch of ActionTask (its
 * refresh runnable) reads them. Room runs its own tracker; nothing in the app builds this one.
 */
@SuppressWarnings("rawtypes")
public abstract class TableChangeTracker {
    public AppDatabase database;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public final SafeIterableMap observers = new SafeIterableMap();
    public ResetStatement resetStatement;

    public abstract boolean ensureInitialized();

    /** Shape of the tracker's cleanup statement (an androidx.sqlite statement): executeUpdate = executeUpdateDelete. */
    public interface ResetStatement {
        int executeUpdate();
    }
}
