package work;

/** Stand-in: WorkManager's ListenableWorker.Result. */
public class WorkResult {
}
