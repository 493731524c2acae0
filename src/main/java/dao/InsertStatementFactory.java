package dao;

import androidx.room.RoomDatabase;

/**
 * The insert statement class as the merged AppSetIdStorage names it (kinds 7 and default build
 * kinds 6 and 1). Those kinds belong to WorkManager's own tables, which AppDatabase does not
 * have, and nothing builds such an AppSetIdStorage, so they are rejected like any unknown kind.
 */
public final class InsertStatementFactory extends statement.InsertStatementFactory {
    public InsertStatementFactory(RoomDatabase database, int kind) {
        super(database, kind);
    }
}
