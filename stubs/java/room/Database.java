package room;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Readable alias of s0.f_2 (androidx.room.RoomDatabase), as the generated AppDatabase_Impl extends
 * it. clearAllTables is not generated for this database and nothing calls it. onOpened does what
 * the generated open delegate does when the database opens (schema.SchemaDelegate calls it): keep
 * the database, start the invalidation tracker on it and tell the callbacks.
 */
public abstract class Database extends s0.f_2 {
    @Override
    public void clearAllTables() {
        // Always throws; a Room-generated implementation deletes the rows of every table here.
        throw new UnsupportedOperationException("clearAllTables");
    }

    public final void onOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }
}
