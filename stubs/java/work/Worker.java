package work;

/** Stand-in: WorkManager's Worker as its run runnable uses it (doWork, k = the result future). */
public abstract class Worker {
    public final futures.SettableState k = new futures.SettableState();

    public abstract WorkResult doWork();
}
