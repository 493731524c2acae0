package work;

/** Stand-in: WorkManager's CoroutineWorker as its cancel runnable uses it (future, job). */
public class CoroutineWorker {
    private final futures.SettableState future = new futures.SettableState();
    private final jobs.JobImpl job = new jobs.JobImpl();

    public futures.SettableState getFuture$work_runtime_ktx_release() {
        return future;
    }

    public jobs.JobImpl getJob$work_runtime_ktx_release() {
        return job;
    }
}
