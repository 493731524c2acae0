/*
 * Runs one RoomSqlQuery against a StatisticsDaoHolder's database and converts the cursor by mode.
 * Mode 0 gives a list of UserTutorialStatistics from the name, totalStars and totalFinished
 * columns, and mode 1 gives a Boolean from the first column of the first row. Any other value
 * gives a list of LastPlayRecord from the name and lastPlayTime columns. The list modes return an
 * empty list when there are no rows, while mode 1 throws EmptyResultException; cursors close in
 * finally, and finalization releases the query.
 */
package dao;

import android.database.Cursor;

import cos.mos.cynelix.pojos.UserTutorialStatistics;
import entity.LastPlayRecord;
import exceptions.EmptyResultException;
import room.RoomSqlQuery;
import util.BindingAdapters;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class TutorialStatisticsQueryCallable
implements Callable {
    public final int mode;
    public final StatisticsDaoHolder holder;
    public final RoomSqlQuery query;

    public TutorialStatisticsQueryCallable(StatisticsDaoHolder statisticsDaoHolder, RoomSqlQuery roomSqlQuery, int mode) {
        this.mode = mode;
        this.holder = statisticsDaoHolder;
        this.query = roomSqlQuery;
    }

    @Override
    public final Object call() {
        Cursor cursor;
        switch (this.mode) {
            default: {
                cursor = this.holder.database.query(this.query);
                try {
                    // Column indexes are resolved once, before iterating.
                    int nameIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "name");
                    int lastPlayTimeIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "lastPlayTime");
                    // Capacity matches the row count, and the loop starts from the cursor's
                    // position before the first row.
                    ArrayList<LastPlayRecord> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String string = cursor.getString(nameIndex);
                        long lastPlayTime = cursor.getLong(lastPlayTimeIndex);
                        arrayList.add(new LastPlayRecord(string, lastPlayTime));
                    }
                    return arrayList;
                }
                finally {
                    cursor.close();
                }
            }
            case 1: {
                cursor = this.holder.database.query(this.query);
                try {
                    Boolean result = null;
                    // Nonzero becomes true and zero false, so a value of 5 gives true; an empty
                    // cursor or a NULL in column 0 leaves result null, which throws below with the
                    // SQL text in the message.
                    if (cursor.moveToFirst()) {
                        Integer value = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
                        if (value != null) {
                            result = value != 0;
                        }
                    }
                    if (result == null) {
                        throw new EmptyResultException("Query returned empty result set: " + this.query.sql, 21);
                    }
                    return result;
                }
                finally {
                    cursor.close();
                }
            }
            // Mode 0 falls out of the switch to the statistics read below.
            case 0: 
        }
        cursor = this.holder.database.query(this.query);
        try {
            int nameIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "name");
            int totalStarsIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "totalStars");
            int totalFinishedIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "totalFinished");
            ArrayList<UserTutorialStatistics> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // UserTutorialStatistics receives name, totalStars and totalFinished in that
                // order.
                arrayList.add(new UserTutorialStatistics(cursor.getString(nameIndex), cursor.getInt(totalStarsIndex), cursor.getInt(totalFinishedIndex)));
            }
            return arrayList;
        }
        finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // All three modes release the query in the same way.
        switch (this.mode) {
            default: {
                this.query.release();
                return;
            }
            case 1: {
                this.query.release();
                return;
            }
            case 0: 
        }
        this.query.release();
    }
}
