/*
 * One EntityInsertionAdapter serves five tables, chosen by kind at construction. createQuery
 * returns that table's INSERT text, and bind fills its placeholders from the matching entity type.
 * The constructor rejects kinds outside 7..11, so in both switches the default branch can only be
 * kind 11. bind must receive the entity class that matches kind; any other type throws
 * ClassCastException.
 */
package statement;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import entities.LooperPad;
import entities.LooperState;
import entity.LastPlayRecord;
import entity.LogEntry;
import entity.LogRecord;

/**
 * The insert statements of the DAO holders, one class for all tables; kind picks the table:
 * 7 LooperStateInfo and 8 LooperPadInfo (MainDaoHolder, DatabaseTask), 9 RecordInfo
 * (SessionDaoHolder), 10 UserPackInfo (StatisticsDaoHolder), 11 UserTutorialInfo
 * (ScoreDaoHolder). An id of 0 lets the database choose it.
 */
@SuppressWarnings("rawtypes")
public class InsertStatementFactory extends EntityInsertionAdapter {
    public final int kind;

    public InsertStatementFactory(RoomDatabase database, int kind) {
        super(database);
        if (kind < 7 || kind > 11) throw new IllegalArgumentException("kind " + kind);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 7:
                // nullif(?, 0) turns an id of 0 into NULL, and SQLite gives a NULL INTEGER PRIMARY
                // KEY the next id. For example, LooperState(120, "p", 0) is inserted with a fresh
                // id.
                return "INSERT OR ABORT INTO `LooperStateInfo` (`id`,`packName`,`bpm`) VALUES (nullif(?, 0),?,?)";
            case 8:
                return "INSERT OR ABORT INTO `LooperPadInfo` (`id`,`sid`,`padId`,`beatId`) VALUES (nullif(?, 0),?,?,?)";
            case 9:
                // Only RecordInfo uses OR REPLACE. With the unique name index, saving under an
                // existing name deletes the old row and inserts the new one, which gets a new id
                // when 0 is given.
                return "INSERT OR REPLACE INTO `RecordInfo` (`id`,`name`,`timestamp`,`duration`) VALUES (nullif(?, 0),?,?,?)";
            case 10:
                // OR ABORT makes a second row for a name already in UserPackInfo fail with a
                // constraint error instead of overwriting the first.
                return "INSERT OR ABORT INTO `UserPackInfo` (`name`,`lastPlayTime`) VALUES (?,?)";
            default:
                return "INSERT OR ABORT INTO `UserTutorialInfo` (`id`,`packName`,`bestScore`,`lastScore`,`cachedGrade`) VALUES (?,?,?,?,?)";
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 7: {
                LooperState state = (LooperState) entity;
                statement.bindLong(1, state.id);
                bindText(statement, 2, state.packName);
                statement.bindLong(3, state.bpm);
                return;
            }
            case 8: {
                LooperPad pad = (LooperPad) entity;
                // The placeholder order follows the column list in createQuery: id, sid, padId,
                // beatId.
                statement.bindLong(1, pad.id);
                statement.bindLong(2, pad.sid);
                statement.bindLong(3, pad.padId);
                statement.bindLong(4, pad.beatId);
                return;
            }
            case 9: {
                LogEntry entry = (LogEntry) entity;
                statement.bindLong(1, entry.id);
                bindText(statement, 2, entry.name);
                statement.bindLong(3, entry.timestamp);
                statement.bindLong(4, entry.duration);
                return;
            }
            case 10: {
                LastPlayRecord record = (LastPlayRecord) entity;
                bindText(statement, 1, record.name);
                statement.bindLong(2, record.timestamp);
                return;
            }
            default: {
                LogRecord record = (LogRecord) entity;
                statement.bindLong(1, record.id);
                bindText(statement, 2, record.packName);
                statement.bindLong(3, record.bestScore);
                statement.bindLong(4, record.lastScore);
                statement.bindLong(5, record.cachedGrade);
            }
        }
    }

    /**
     * SupportSQLiteStatement.bindString rejects null, so a null name or packName is bound as SQL
     * NULL. For a NOT NULL column such as UserPackInfo.name, that insert then fails.
     */
    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
