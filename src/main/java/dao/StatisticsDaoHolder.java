/*
 * Groups a Database with one insert and two update statement factories. DaoWriteCallable uses
 * insertStatement for mode 0 and deleteStatement for other modes, and
 * TutorialStatisticsQueryCallable queries the database.
 */
package dao;

import statement.InsertStatementFactory;
import statement.UpdateStatementFactory;
import room.Database;

public final class StatisticsDaoHolder {
    public final UpdateStatementFactory deleteStatement;
    public final Database database;
    public final InsertStatementFactory insertStatement;
    public final UpdateStatementFactory updateStatement;

    public StatisticsDaoHolder(Database database) {
        this.database = database;
        this.insertStatement = new InsertStatementFactory(database, 10);
        this.deleteStatement = new UpdateStatementFactory(database, 13);
        this.updateStatement = new UpdateStatementFactory(database, 14);
    }
}
