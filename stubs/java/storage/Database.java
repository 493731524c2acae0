package storage;

import androidx.room.InvalidationTracker;

/**
 * Readable alias of androidx.room.RoomDatabase as the generated AppDatabase_Impl extends it:
 * createChangeTracker = createInvalidationTracker. clearAllTables is not generated for this
 * database and nothing calls it.
 */
public abstract class Database extends room.Database {
    public abstract ChangeTracker createChangeTracker();

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return createChangeTracker();
    }

    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException("clearAllTables");
    }
}
