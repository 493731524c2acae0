package s0;

import androidx.room.RoomSQLiteQuery;

/**
 * Adapter: R8 name of androidx.room.RoomSQLiteQuery; d = acquire, l = bindLong, m = bindNull,
 * o = bindString, q = release.
 */
public final class g_2 extends room.RoomSqlQuery {
    private g_2(RoomSQLiteQuery real) {
        super(real);
    }

    /**
     * The count comes before the query, the reverse of RoomSQLiteQuery.acquire.
     */
    public static g_2 d(int argumentCount, String query) {
        return new g_2(RoomSQLiteQuery.acquire(query, argumentCount));
    }

    public final void l(int index, long value) {
        real.bindLong(index, value);
    }

    public final void m(int index) {
        real.bindNull(index);
    }

    public final void o(int index, String value) {
        real.bindString(index, value);
    }

    public final void q() {
        real.release();
    }
}
