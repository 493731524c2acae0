package tasks;

/** Stand-in: GMS TaskCompletionSource; it is its own task (task = this). */
public class TaskSource extends PendingTask {
    public final PendingTask task = this;
}
