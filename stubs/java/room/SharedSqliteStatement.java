package room;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;

import sqlite.SqliteStatement;

/**
 * Readable alias of androidx.room.SharedSQLiteStatement: acquire hands out Room's statement seen as
 * a sqlite.SqliteStatement, release takes it back.
 */
public abstract class SharedSqliteStatement extends SharedSQLiteStatement {
    protected SharedSqliteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public SqliteStatement acquire() {
        return new Statement(super.acquire());
    }

    @Override
    public void release(SupportSQLiteStatement statement) {
        super.release(statement instanceof Statement ? ((Statement) statement).real : statement);
    }

    /** Room's statement under the sqlite.SqliteStatement name; every call goes to it. */
    private static final class Statement implements SqliteStatement {
        final SupportSQLiteStatement real;

        Statement(SupportSQLiteStatement real) {
            this.real = real;
        }

        @Override
        public void execute() {
            real.execute();
        }

        @Override
        public int executeUpdateDelete() {
            return real.executeUpdateDelete();
        }

        @Override
        public long executeInsert() {
            return real.executeInsert();
        }

        @Override
        public long simpleQueryForLong() {
            return real.simpleQueryForLong();
        }

        @Override
        public String simpleQueryForString() {
            return real.simpleQueryForString();
        }

        @Override
        public void bindNull(int index) {
            real.bindNull(index);
        }

        @Override
        public void bindLong(int index, long value) {
            real.bindLong(index, value);
        }

        @Override
        public void bindDouble(int index, double value) {
            real.bindDouble(index, value);
        }

        @Override
        public void bindString(int index, String value) {
            real.bindString(index, value);
        }

        @Override
        public void bindBlob(int index, byte[] value) {
            real.bindBlob(index, value);
        }

        @Override
        public void clearBindings() {
            real.clearBindings();
        }

        @Override
        public void close() throws IOException {
            real.close();
        }
    }
}
