/*
 * Concrete database that sets up change tracking over five tables, builds the SQLite open helper
 * from the supplied configuration, and lazily creates one instance of each DAO holder. All four
 * DAO getters share one pattern: a volatile field is read without locking, then rechecked while
 * synchronized on this database, so concurrent callers receive the same holder.
 */
package cos.mos.cynelix.models;

import schema.SchemaDelegate;

import androidx.room.RoomOpenHelper;

import dao.MainDaoHolder;
import dao.SessionDaoHolder;
import dao.StatisticsDaoHolder;
import dao.ScoreDaoHolder;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.DatabaseConfiguration;

import java.util.HashMap;
import java.util.Set;

import androidx.room.InvalidationTracker;


public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cached holders stay null until first requested; volatile makes a holder written under the
     * lock visible to readers that skip the lock.
     */
    public volatile StatisticsDaoHolder userPackDao;

    public volatile ScoreDaoHolder userTutorialDao;

    public volatile SessionDaoHolder recordDao;

    public volatile MainDaoHolder looperPadDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no table has a shadow table and no view depends on a table;
        // changes are tracked for the five named tables only.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserPackInfo",
                "UserTutorialInfo","RecordInfo","LooperPadInfo","LooperStateInfo");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The two strings are identity hashes that RoomOpenHelper compares with the ones stored in
        // an existing database file.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new SchemaDelegate(this), "a830a04a6c72963c4b0b12db69d3a247", "0d7e48207d8a38fcdc94e729e71b75af");
        final Context context = config.context;
        // The open helper configuration cannot be built without a context, so a missing one fails
        // here with an explicit message.
        if (context == null) throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        final SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false, false);
        return config.sqliteOpenHelperFactory.create(configuration);
    }


    @Override
    public final SessionDaoHolder recordDao() {
        // The first check skips locking once the holder exists; the second check inside the lock
        // stops two threads that both saw null from creating two holders.
        if (recordDao != null) {
            return recordDao;
        } else {
            synchronized(this) {
                if(recordDao == null) {
                    recordDao = new SessionDaoHolder(this);
                }
                return recordDao;
            }
        }
    }

    @Override
    public final MainDaoHolder looperPadDao() {
        if (looperPadDao != null) {
            return looperPadDao;
        } else {
            synchronized(this) {
                if(looperPadDao == null) {
                    looperPadDao = new MainDaoHolder(this);
                }
                return looperPadDao;
            }
        }
    }

    @Override
    public final StatisticsDaoHolder userPackDao() {
        if (userPackDao != null) {
            return userPackDao;
        } else {
            synchronized(this) {
                if(userPackDao == null) {
                    userPackDao = new StatisticsDaoHolder(this);
                }
                return userPackDao;
            }
        }
    }

    @Override
    public final ScoreDaoHolder userTutorialDao() {
        if (userTutorialDao != null) {
            return userTutorialDao;
        } else {
            synchronized(this) {
                if(userTutorialDao == null) {
                    userTutorialDao = new ScoreDaoHolder(this);
                }
                return userTutorialDao;
            }
        }
    }
}
