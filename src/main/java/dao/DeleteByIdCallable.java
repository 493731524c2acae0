/*
 * Runs the session holder's updateStatement once, with the stored id bound to its only parameter,
 * inside a transaction, and returns null.
 */
package dao;

import room.Database;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteByIdCallable implements Callable {
    public final SessionDaoHolder dao;
    public final long id;

    public DeleteByIdCallable(SessionDaoHolder sessionDaoHolder, long id) {
        this.dao = sessionDaoHolder;
        this.id = id;
    }

    @Override
    public final Object call() {
        SessionDaoHolder dao = this.dao;
        SharedSQLiteStatement sharedSqliteStatement = dao.updateStatement;
        SupportSQLiteStatement sqliteStatement = sharedSqliteStatement.acquire();
        // SQLite parameters are 1-based, so index 1 is the first placeholder.
        sqliteStatement.bindLong(1, this.id);
        Database database = dao.database;
        database.beginTransaction();
        try {
            sqliteStatement.execute();
            database.setTransactionSuccessful();
        }
        finally {
            database.endTransaction();
            // The statement is released after the transaction ends, even on failure, so the shared
            // statement can be acquired again.
            sharedSqliteStatement.release(sqliteStatement);
        }
        return null;
    }
}
