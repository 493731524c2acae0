package tasks;

/** Stand-in: GMS TaskCompletionSource (task = the task it completes). */
public class TaskSource {
    public final PendingTask task = new PendingTask();

    public void setResult(Object value) {
        task.setResult(value);
    }

    public void setException(Exception e) {
        task.setException(e);
    }
}
