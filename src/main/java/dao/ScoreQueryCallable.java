/*
 * Runs one RoomSqlQuery against a ScoreDaoHolder's database and converts the cursor in one of
 * three ways chosen by mode. Mode 0 reads the first row as a LogRecord, mode 1 reads every row
 * into a list of LogRecords, and any other value reads the first column of the first row as a
 * Boolean. In every mode other than 1 an empty result throws EmptyResultException, while mode 1
 * returns an empty list. The cursor is closed on every path, and the query is released when this
 * object is finalized.
 */
package dao;

import android.database.Cursor;

import entity.LogRecord;
import exceptions.EmptyResultException;
import room.RoomSqlQuery;
import util.BindingAdapters;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ScoreQueryCallable
implements Callable {
    public final int mode;
    public final ScoreDaoHolder holder;
    public final RoomSqlQuery query;

    public ScoreQueryCallable(ScoreDaoHolder scoreDaoHolder, RoomSqlQuery roomSqlQuery, int mode) {
        this.mode = mode;
        this.holder = scoreDaoHolder;
        this.query = roomSqlQuery;
    }

    @Override
    public final Object call() {
        Cursor cursor;
        switch (mode) {
            default: {
                cursor = holder.database.query(query);
                try {
                    Boolean result = null;
                    // No row, or a NULL first column, leaves result null; any nonzero integer maps
                    // to true, so 3 gives true and 0 gives false.
                    if (cursor.moveToFirst()) {
                        Integer value = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
                        if (value != null) {
                            result = value != 0;
                        }
                    }
                    if (result == null) {
                        throw new EmptyResultException("Query returned empty result set: " + query.sql, 21);
                    }
                    return result;
                }
                finally {
                    cursor.close();
                }
            }
            case 1: {
                cursor = holder.database.query(query);
                try {
                    // Column positions are looked up by name once, before the loop, rather than on
                    // each row.
                    int idIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "id");
                    int packNameIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "packName");
                    int bestScoreIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "bestScore");
                    int lastScoreIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "lastScore");
                    int cachedGradeIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "cachedGrade");
                    // The list is sized to the row count up front; a fresh cursor starts before
                    // the first row, so moveToNext visits each row once.
                    ArrayList<LogRecord> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        String string = cursor.getString(packNameIndex);
                        int bestScore = cursor.getInt(bestScoreIndex);
                        int lastScore = cursor.getInt(lastScoreIndex);
                        int cachedGrade = cursor.getInt(cachedGradeIndex);
                        // The LogRecord constructor takes packName, id, lastScore, bestScore and
                        // cachedGrade in that order, which differs from the order of the column
                        // lookups.
                        arrayList.add(new LogRecord(string, id, lastScore, bestScore, cachedGrade));
                    }
                    return arrayList;
                }
                finally {
                    cursor.close();
                }
            }
            // Mode 0 leaves the switch and runs the single-row read below.
            case 0: 
        }
        cursor = holder.database.query(query);
        try {
            int idIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "id");
            int packNameIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "packName");
            int bestScoreIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "bestScore");
            int lastScoreIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "lastScore");
            int cachedGradeIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "cachedGrade");
            // Only the first row is read; any further rows are ignored.
            LogRecord logRecord = cursor.moveToFirst() ? new LogRecord(cursor.getString(packNameIndex), cursor.getInt(idIndex), cursor.getInt(lastScoreIndex), cursor.getInt(bestScoreIndex), cursor.getInt(cachedGradeIndex)) : null;
            if (logRecord == null) {
                throw new EmptyResultException("Query returned empty result set: " + query.sql, 21);
            }
            return logRecord;
        }
        finally {
            // The cursor is closed here even when EmptyResultException is thrown above.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Every mode releases the query in the same way; the switch only splits identical paths.
        switch (mode) {
            default: {
                query.release();
                return;
            }
            case 1: {
                query.release();
                return;
            }
            case 0: 
        }
        query.release();
    }
}
