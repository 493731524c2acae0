/*
 * Each instance holds one parameterized SQL update or delete. Room's SharedSQLiteStatement
 * compiles the text from createQuery and hands the compiled statement out through acquire, so
 * every helper must bind, execute and then release, in that order. The kind is fixed when the
 * instance is built. Neither update nor deletePack checks that the instance was built with a kind
 * whose SQL matches the values it binds.
 */
package statement;

import androidx.room.RoomDatabase;

import entity.LastPlayRecord;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The update and delete statements of the DAO holders; kind picks the statement. The callables
 * bind the parameters in the order of the SQL:
 * <ul>
 * <li>10 (MainDaoHolder) deletes a pack's saved looper; its steps go with it (LooperPadInfo's
 * foreign key cascades). DatabaseTask, AbTestTask.</li>
 * <li>11 (SessionDaoHolder) renames the record saved at a timestamp: NamedTimestampCallable.</li>
 * <li>12 (SessionDaoHolder) deletes a record by id: DeleteByIdCallable.</li>
 * <li>13 (StatisticsDaoHolder) updates a UserPackInfo row by name: update(LastPlayRecord), from
 * DaoWriteCallable.</li>
 * <li>14 (StatisticsDaoHolder) and 16 (ScoreDaoHolder) delete a pack's rows: AbTestTask.</li>
 * <li>15 (ScoreDaoHolder) stores a tutorial result: ScoreUpdateCallable binds grade, score, score,
 * tutorial id and pack (ScoreFlowMapper hands the grade in as its first value, the id as its
 * third), keeping the best score and grade.</li>
 * </ul>
 */
public class UpdateStatementFactory extends SharedSQLiteStatement {
    /**
     * Read by createQuery. Only the values 10 to 16 get past the constructor's check.
     */
    public final int kind;

    public UpdateStatementFactory(RoomDatabase database, int kind) {
        super(database);
        // Rejecting every other value here is what lets the default branch of createQuery stand
        // for kind 16 alone.
        if (kind < 10 || kind > 16) throw new IllegalArgumentException("kind " + kind);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // The callers bind each string's ? placeholders from 1, in the order they appear. Kind 15
        // has five of them, so its caller binds five values.
        switch (kind) {
            case 10:
                return "DELETE FROM LooperStateInfo WHERE packName = ?";
            case 11:
                return "UPDATE RecordInfo SET name = ? WHERE timestamp = ?";
            case 12:
                return "DELETE FROM RecordInfo WHERE id = ?";
            case 13:
                return "UPDATE OR ABORT `UserPackInfo` SET `name` = ?,`lastPlayTime` = ? WHERE `name` = ?";
            case 14:
                return "DELETE FROM UserPackInfo WHERE name = ?";
            case 15:
                // MAX keeps the larger of the stored value and the bound one, so a weaker take
                // never lowers cachedGrade or bestScore, while lastScore always takes the new
                // value. With a stored best of 80 and a new score of 65, bestScore stays 80 and
                // lastScore becomes 65.
                return "UPDATE UserTutorialInfo SET cachedGrade = MAX(cachedGrade, ?), lastScore = ?,"
                        + " bestScore = MAX(bestScore, ?) WHERE id = ? AND packName = ?";
            default:
                return "DELETE FROM UserTutorialInfo WHERE packName = ?";
        }
    }

    /**
     * Kind 13: writes the record's lastPlayTime into its row; returns the number of rows changed.
     */
    public final int update(Object entity) {
        // The cast throws ClassCastException for anything but a LastPlayRecord. It runs before
        // acquire, so a failed cast leaves no statement out.
        LastPlayRecord record = (LastPlayRecord) entity;
        SupportSQLiteStatement statement = acquire();
        try {
            // The same name goes to the SET and the WHERE placeholder, so the row keeps its name
            // and only lastPlayTime changes.
            InsertStatementFactory.bindText(statement, 1, record.name);
            statement.bindLong(2, record.timestamp);
            InsertStatementFactory.bindText(statement, 3, record.name);
            // Gives 0 when no UserPackInfo row has this name.
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }

    /**
     * Kinds 10, 14 and 16: deletes the rows of one pack; returns the number of rows deleted.
     */
    public final int deletePack(String packName) {
        SupportSQLiteStatement statement = acquire();
        try {
            // Kinds 10, 14 and 16 each have one placeholder, the pack name.
            InsertStatementFactory.bindText(statement, 1, packName);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }
}
