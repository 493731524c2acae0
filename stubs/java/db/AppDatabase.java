package db;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/** Shape of androidx.room.RoomDatabase's internals as ActionTask's Room branch reads them (see TableChangeTracker). */
public abstract class AppDatabase {
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
    public boolean writeAheadLogging;
    public OpenHelper openHelper;

    public abstract Cursor query(SupportSQLiteQuery query);

    /** Shape of androidx.sqlite's SupportSQLiteOpenHelper as that branch reads it. */
    public interface OpenHelper {
        sqlite.WritableDb getWritableDatabase();
    }
}
