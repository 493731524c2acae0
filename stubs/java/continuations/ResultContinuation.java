package continuations;

/** Stand-in: the GMS appset continuation (owner, kind): hands the fetched result on unchanged. */
public class ResultContinuation {
    public final Object owner;
    public final int kind;

    public ResultContinuation(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public Object then(tasks.PendingTask task) {
        return task.result;
    }
}
