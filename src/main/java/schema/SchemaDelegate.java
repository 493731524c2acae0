/*
 * Gives Room's open helper the version-1 schema. createAllTables issues the CREATE statements,
 * dropAllTables removes every table, and onOpen turns on foreign keys before notifying the
 * database. The table and column names here must match the insert queries in
 * InsertStatementFactory and the entity fields.
 */
package schema;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import room.Database;

/**
 * The schema of AppDatabase (version 1), which AppDatabase_Impl's open helper creates and opens:
 * <ul>
 * <li>UserPackInfo: when each pack was last played.</li>
 * <li>UserTutorialInfo: the best and last score and the best grade per tutorial of a pack.</li>
 * <li>RecordInfo: the saved recordings.</li>
 * <li>LooperStateInfo and LooperPadInfo: each pack's saved looper (BPM, and the pads of its 32
 * steps).</li>
 * </ul>
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {
    public final Database database;

    public SchemaDelegate(Database database) {
        // 1 is the schema version that Room compares with the version stored in the file to choose
        // between creating, opening and migrating.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserPackInfo` (`name` TEXT NOT NULL, `lastPlayTime` INTEGER NOT NULL,"
                + " PRIMARY KEY(`name`))");
        // The key is (id, packName), so each tutorial id can appear once per pack.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserTutorialInfo` (`id` INTEGER NOT NULL, `packName` TEXT NOT NULL,"
                + " `bestScore` INTEGER NOT NULL, `lastScore` INTEGER NOT NULL, `cachedGrade` INTEGER NOT NULL,"
                + " PRIMARY KEY(`id`, `packName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RecordInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT,"
                + " `timestamp` INTEGER NOT NULL, `duration` INTEGER NOT NULL)");
        // A record's file is found by its name, so a take saved over a name replaces that row.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_RecordInfo_name` ON `RecordInfo` (`name`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `LooperStateInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + " `packName` TEXT, `bpm` INTEGER NOT NULL)");
        // sid must name an existing LooperStateInfo id, so a pad row can be inserted only after
        // its state row; DatabaseTask inserts the state first for this reason.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LooperPadInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + " `sid` INTEGER NOT NULL, `padId` INTEGER NOT NULL, `beatId` INTEGER NOT NULL,"
                + " FOREIGN KEY(`sid`) REFERENCES `LooperStateInfo`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
        // The sid index lets the cascade, and lookups by state, find pad rows without scanning the
        // whole table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_LooperPadInfo_sid` ON `LooperPadInfo` (`sid`)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `UserPackInfo`");
        db.execSQL("DROP TABLE IF EXISTS `UserTutorialInfo`");
        db.execSQL("DROP TABLE IF EXISTS `RecordInfo`");
        // LooperPadInfo is dropped before LooperStateInfo: the child goes before the parent it
        // references.
        db.execSQL("DROP TABLE IF EXISTS `LooperPadInfo`");
        db.execSQL("DROP TABLE IF EXISTS `LooperStateInfo`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    /**
     * Deleting a saved looper deletes its steps, so foreign keys are turned on for each
     * connection.
     */
    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        db.execSQL("PRAGMA foreign_keys = ON");
        database.onOpened(db);
    }
}
