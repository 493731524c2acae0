package runtime;

import android.content.Context;

import java.util.HashMap;

/** Stand-in: WorkManagerImpl as the constraint runnable reaches it (database.workSpecDao().getWorkSpec(id)); no work is stored. */
public class WorkRunContext {
    private static WorkRunContext instance;
    public final Database database = new Database();

    /**
     * context is ignored, and specs starts empty, so getWorkSpec gives null until something fills
     * the map.
     */
    public static synchronized WorkRunContext getInstance(Context context) {
        if (instance == null) instance = new WorkRunContext();
        return instance;
    }

    /** WorkDatabase. */
    public static class Database {
        private final Dao dao = new Dao();

        public Dao workSpecDao() {
            return dao;
        }
    }

    /** WorkSpecDao (specs by id). */
    public static class Dao {
        public final HashMap<String, model.WorkSpecRecord> specs = new HashMap<>();

        public model.WorkSpecRecord getWorkSpec(String id) {
            return specs.get(id);
        }
    }
}
