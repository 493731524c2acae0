package sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Readable alias of androidx.sqlite.db.SupportSQLiteStatement; room.SharedSqliteStatement hands them out. */
public interface SqliteStatement extends SupportSQLiteStatement {
}
