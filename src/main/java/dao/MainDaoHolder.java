/*
 * Bundles an AppDatabase with three prepared-statement factories, each built for that database
 * with its own int selector, so callers can reach the database and its statements through one
 * object.
 */
package dao;

import statement.InsertStatementFactory;
import statement.UpdateStatementFactory;
import cos.mos.cynelix.models.AppDatabase;
import room.Database;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MainDaoHolder {
    public final Database database;
    public final InsertStatementFactory deleteStatement;
    public final InsertStatementFactory insertStatement;
    public final UpdateStatementFactory updateStatement;

    public MainDaoHolder(AppDatabase appDatabase) {
        this.database = appDatabase;
        // Two of the factories share the InsertStatementFactory class and differ only in the int
        // they are given, 7 and 8.
        this.insertStatement = new InsertStatementFactory(appDatabase, 7);
        this.deleteStatement = new InsertStatementFactory(appDatabase, 8);
        new AtomicBoolean(false);
        this.updateStatement = new UpdateStatementFactory(appDatabase, 10);
    }
}
