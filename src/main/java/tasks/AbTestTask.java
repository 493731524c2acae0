/*
 * Removes one pack's rows from three tables by pack name. The run either does this directly or
 * builds a direct-form instance with the same manager and passes it to the database's i method.
 */
package tasks;

import app.cynelix.core.AbTestManager;
import cos.mos.cynelix.models.AppDatabase;

/**
 * The database part of the step that removes the retired pack "you're_not_alone"
 * (AbTestManager's migration to version 5). Built with kind 1 it is the action that runs the
 * other form in one transaction (as TaskRunnable 1 does); built with the manager alone it deletes
 * the pack's rows: its play time, its tutorial results and its saved looper.
 */
public final class AbTestTask implements t4.a_2, Runnable {
    public static final String REMOVED_PACK = "you're_not_alone";

    public final AbTestManager manager;
    public final int kind;

    public AbTestTask(AbTestManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    public AbTestTask(AbTestManager manager) {
        this(manager, 0);
    }

    @Override
    public void run() {
        AppDatabase database = manager.database;
        // Kind 1 only wraps. The deletes run in the inner kind-0 instance, which is given to i.
        if (kind == 1) {
            database.i(new AbTestTask(manager));
            return;
        }
        // Each table's own statement holder deletes by pack name. A table holding no rows for the
        // pack simply yields a count of 0.
        database.userPackDao().updateStatement.deletePack(REMOVED_PACK);
        database.userTutorialDao().updateStatement.deletePack(REMOVED_PACK);
        database.looperPadDao().updateStatement.deletePack(REMOVED_PACK);
    }
}
