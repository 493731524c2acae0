package room;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Readable alias of androidx.room.RoomSQLiteQuery (a final class, so it is wrapped): sql is the
 * query text, release hands the query back to Room's pool; the bind methods keep their names.
 */
public class RoomSqlQuery implements SupportSQLiteQuery {
    public final RoomSQLiteQuery real;
    public final String sql;

    protected RoomSqlQuery(RoomSQLiteQuery real) {
        this.real = real;
        this.sql = real.getSql();
    }

    /**
     * Takes the count before the query, the reverse of RoomSQLiteQuery.acquire, and swaps them
     * when passing on.
     */
    public static RoomSqlQuery acquire(int argumentCount, String query) {
        return new RoomSqlQuery(RoomSQLiteQuery.acquire(query, argumentCount));
    }

    @Override
    public String getSql() {
        return real.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        real.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return real.getArgCount();
    }

    public final void bindNull(int index) {
        real.bindNull(index);
    }

    public final void bindLong(int index, long value) {
        real.bindLong(index, value);
    }

    public final void bindString(int index, String value) {
        real.bindString(index, value);
    }

    public final void release() {
        real.release();
    }
}
