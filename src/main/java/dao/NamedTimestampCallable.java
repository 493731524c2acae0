/*
 * Runs the session holder's deleteStatement once, with a name and a timestamp bound to its two
 * parameters, inside a transaction, and returns null.
 */
package dao;

import room.Database;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class NamedTimestampCallable implements Callable {
    public final SessionDaoHolder dao;
    public final String name;
    public final long timestamp;

    public NamedTimestampCallable(SessionDaoHolder sessionDaoHolder, String name, long timestamp) {
        this.dao = sessionDaoHolder;
        this.name = name;
        this.timestamp = timestamp;
    }

    @Override
    public final Object call() {
        SessionDaoHolder dao = this.dao;
        SharedSQLiteStatement sharedSqliteStatement = dao.deleteStatement;
        SupportSQLiteStatement sqliteStatement = sharedSqliteStatement.acquire();
        String nameValue = this.name;
        // A null name is bound explicitly as SQL NULL, because bindString does not accept null.
        if (nameValue == null) {
            sqliteStatement.bindNull(1);
        } else {
            sqliteStatement.bindString(1, nameValue);
        }
        // Binding follows placeholder order: the name goes to 1 and the timestamp to 2.
        sqliteStatement.bindLong(2, this.timestamp);
        Database database = dao.database;
        database.beginTransaction();
        try {
            sqliteStatement.execute();
            database.setTransactionSuccessful();
        }
        finally {
            database.endTransaction();
            // Release runs in finally after endTransaction, so a failed execute still returns the
            // shared statement.
            sharedSqliteStatement.release(sqliteStatement);
        }
        return null;
    }
}
