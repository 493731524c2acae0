package sqlite;

/**
 * Shape of androidx.sqlite's FrameworkSQLiteDatabase as ActionTask's Room branch reads it: db is
 * the platform database; the transaction calls keep their names.
 */
public abstract class WritableDb {
    public Object db;

    public abstract void beginTransaction();

    public abstract void setTransactionSuccessful();

    public abstract void endTransaction();
}
