/*
 * Groups a Database with one insert-statement factory and two update-statement factories, each
 * picked by a distinct int. ScoreFlowMapper and ScoreUpdateCallable take this holder, and
 * ScoreUpdateCallable runs deleteStatement against its database.
 */
package dao;

import statement.InsertStatementFactory;
import statement.UpdateStatementFactory;
import room.Database;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ScoreDaoHolder {
    public final UpdateStatementFactory deleteStatement;
    public final Database database;
    public final InsertStatementFactory insertStatement;
    public final UpdateStatementFactory updateStatement;

    public ScoreDaoHolder(Database database) {
        this.database = database;
        this.insertStatement = new InsertStatementFactory(database, 11);
        new AtomicBoolean(false);
        this.deleteStatement = new UpdateStatementFactory(database, 15);
        this.updateStatement = new UpdateStatementFactory(database, 16);
    }
}
