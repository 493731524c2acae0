/*
 * Pairs an AppDatabase with one insert and two update statement factories. DeleteByIdCallable runs
 * updateStatement with an id, NamedTimestampCallable runs deleteStatement with a name and
 * timestamp, and SessionQueryCallable queries the database.
 */
package dao;

import statement.InsertStatementFactory;
import statement.UpdateStatementFactory;
import cos.mos.cynelix.models.AppDatabase;
import room.Database;

public final class SessionDaoHolder {
    public final UpdateStatementFactory deleteStatement;
    public final Database database;
    public final InsertStatementFactory insertStatement;
    public final UpdateStatementFactory updateStatement;

    public SessionDaoHolder(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertStatement = new InsertStatementFactory(appDatabase, 9);
        this.deleteStatement = new UpdateStatementFactory(appDatabase, 11);
        this.updateStatement = new UpdateStatementFactory(appDatabase, 12);
    }
}
