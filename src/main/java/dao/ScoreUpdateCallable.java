/*
 * Runs the score holder's deleteStatement once with five bound values, inside a transaction, and
 * returns null.
 */
package dao;

import room.Database;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class ScoreUpdateCallable implements Callable {
    public final ScoreDaoHolder holder;
    public final int id;
    public final int score;
    public final int grade;
    public final String packName;

    public ScoreUpdateCallable(int id, int score, int grade, ScoreDaoHolder holder, String packName) {
        this.holder = holder;
        this.id = id;
        this.score = score;
        this.grade = grade;
        this.packName = packName;
    }

    @Override
    public final Object call() {
        ScoreDaoHolder holder = this.holder;
        SharedSQLiteStatement sharedSqliteStatement = holder.deleteStatement;
        SupportSQLiteStatement sqliteStatement = sharedSqliteStatement.acquire();
        // The placeholders get the id, the score twice, the grade and the packName; for example id
        // 7, score 120, grade 3 and "p" bind (7, 120, 120, 3, "p"), with each int widened to long
        // for bindLong.
        sqliteStatement.bindLong(1, this.id);
        sqliteStatement.bindLong(2, this.score);
        sqliteStatement.bindLong(3, this.score);
        sqliteStatement.bindLong(4, this.grade);
        String nameValue = this.packName;
        if (nameValue == null) {
            // A null packName is bound explicitly as SQL NULL, since bindString does not take
            // null.
            sqliteStatement.bindNull(5);
        } else {
            sqliteStatement.bindString(5, nameValue);
        }
        Database database = holder.database;
        database.beginTransaction();
        try {
            sqliteStatement.execute();
            database.setTransactionSuccessful();
        }
        finally {
            database.endTransaction();
            // Release runs in finally after the transaction ends, so a failure still returns the
            // shared statement.
            sharedSqliteStatement.release(sqliteStatement);
        }
        return null;
    }
}
