package s0;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Adapter: R8 name of androidx.room.RoomDatabase; b = assertNotMainThread, c = beginTransaction,
 * f = endTransaction, h = query, i = runInTransaction, j = setTransactionSuccessful.
 */
public abstract class f_2 extends RoomDatabase {
    public final void b() {
        assertNotMainThread();
    }

    public final void c() {
        beginTransaction();
    }

    public final void f() {
        endTransaction();
    }

    public final Cursor h(SupportSQLiteQuery query) {
        return query(query);
    }

    public final void i(Runnable body) {
        runInTransaction(body);
    }

    public final void j() {
        setTransactionSuccessful();
    }
}
