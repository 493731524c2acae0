package work;

import android.content.Context;

import androidx.work.Data;

import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Stand-in: WorkManager's ConstraintTrackingWorker with the members its run runnable uses
 * (p = log tag, k = worker params, l = lock, m = constraints unmet, n = result future,
 * o = the delegate). No app code schedules work.
 */
public abstract class ConstraintTrackingWorker {
    public static final String p = "ConstraintTrkngWrkr";
    public final Object k;
    public final Object l = new Object();
    public volatile boolean m;
    public final futures.SettableState n = new futures.SettableState();
    public DelegateWorker o;

    protected ConstraintTrackingWorker(Object workerParams) {
        k = workerParams;
    }

    public abstract Data getInputData();

    public abstract Context getApplicationContext();

    public abstract UUID getId();

    public abstract Object getTaskExecutor();

    public abstract Executor getBackgroundExecutor();

    public abstract WorkerFactory getWorkerFactory();

    /** WorkManager's WorkerFactory. */
    public interface WorkerFactory {
        DelegateWorker createWorker(Context context, String className, Object workerParams);
    }
}
