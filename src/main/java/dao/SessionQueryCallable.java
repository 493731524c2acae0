/*
 * Runs one RoomSqlQuery against a SessionDaoHolder's database and maps rows with id, name,
 * timestamp and duration columns to LogEntry objects. Mode 0 returns a list of every row, and any
 * other mode returns the first row's entry, or null when there is none. The cursor is closed on
 * every path, and the query is released on finalization.
 */
package dao;

import android.database.Cursor;

import entity.LogEntry;
import room.RoomSqlQuery;
import util.BindingAdapters;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SessionQueryCallable
implements Callable {
    public final int mode;
    public final SessionDaoHolder dao;
    public final RoomSqlQuery query;

    public SessionQueryCallable(SessionDaoHolder sessionDaoHolder, RoomSqlQuery roomSqlQuery, int mode) {
        this.mode = mode;
        this.dao = sessionDaoHolder;
        this.query = roomSqlQuery;
    }

    @Override
    public final Object call() {
        Cursor cursor;
        switch (mode) {
            default: {
                cursor = this.dao.database.query(this.query);
                try {
                    int idIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "name");
                    int timestampIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "timestamp");
                    int durationIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "duration");
                    // An empty result gives null here rather than an exception, unlike the score
                    // queries, so callers must handle null.
                    return cursor.moveToFirst() ? new LogEntry(cursor.getInt(durationIndex), cursor.getLong(idIndex), cursor.getLong(timestampIndex), cursor.getString(nameIndex)) : null;
                }
                finally {
                    cursor.close();
                }
            }
            // Mode 0 falls out of the switch to the list read below.
            case 0: 
        }
        cursor = this.dao.database.query(this.query);
        try {
            int idIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "name");
            int timestampIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "timestamp");
            int durationIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "duration");
            // Capacity comes from the row count; moveToNext from the initial position before the
            // first row visits each row once, and an empty cursor yields an empty list.
            ArrayList<LogEntry> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                // LogEntry takes duration, id, timestamp and name in that order; the id is read
                // first into a local.
                arrayList.add(new LogEntry(cursor.getInt(durationIndex), id, cursor.getLong(timestampIndex), cursor.getString(nameIndex)));
            }
            return arrayList;
        }
        finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Both paths release the query in the same way.
        switch (this.mode) {
            default: {
                this.query.release();
                return;
            }
            case 0: 
        }
        this.query.release();
    }
}
