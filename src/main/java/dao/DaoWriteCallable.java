/*
 * Writes one LastPlayRecord through a StatisticsDaoHolder inside a transaction: mode 0 inserts it
 * with insertStatement, and any other mode passes it to deleteStatement.update. call() always
 * returns null.
 */
package dao;

import entity.LastPlayRecord;
import room.Database;

import java.util.concurrent.Callable;

public final class DaoWriteCallable
implements Callable {
    public final int mode;
    public final LastPlayRecord entity;
    public final StatisticsDaoHolder holder;

    public DaoWriteCallable(StatisticsDaoHolder statisticsDaoHolder, LastPlayRecord logRecord, int mode) {
        this.mode = mode;
        this.holder = statisticsDaoHolder;
        this.entity = logRecord;
    }

    @Override
    public final Object call() {
        StatisticsDaoHolder holder = this.holder;
        Database database;
        switch (this.mode) {
            default: {
                database = holder.database;
                // setTransactionSuccessful runs only after the write returns, and endTransaction
                // is in finally, so a write that throws leaves the transaction unmarked; it is
                // rolled back while the exception propagates.
                database.beginTransaction();
                try {
                    holder.deleteStatement.update(this.entity);
                    database.setTransactionSuccessful();
                }
                finally {
                    database.endTransaction();
                }
                return null;
            }
            // Mode 0 falls out of the switch to the insert below.
            case 0: 
        }
        database = holder.database;
        database.beginTransaction();
        try {
            holder.insertStatement.insert(this.entity);
            database.setTransactionSuccessful();
        }
        finally {
            database.endTransaction();
        }
        return null;
    }
}
