/*
 * Abstract database declaring four DAO holder accessors, which AppDatabase_Impl implements with
 * lazily created, cached holders.
 */
package cos.mos.cynelix.models;

import dao.MainDaoHolder;
import dao.SessionDaoHolder;
import dao.StatisticsDaoHolder;
import dao.ScoreDaoHolder;

import room.Database;

public abstract class AppDatabase extends Database {
    public abstract StatisticsDaoHolder userPackDao();

    public abstract ScoreDaoHolder userTutorialDao();

    public abstract SessionDaoHolder recordDao();

    public abstract MainDaoHolder looperPadDao();
}
