package tasks;

import continuations.ResultContinuation;

/** Stand-in: GMS continuation listener: on the executor, completes result from the source task through the continuation. */
public class ContinuationListener {
    public final TaskExecutor executor;
    public final ResultContinuation continuation;
    public final PendingTask result;

    public ContinuationListener(TaskExecutor executor, ResultContinuation continuation, PendingTask result, int kind) {
        this.executor = executor;
        this.continuation = continuation;
        this.result = result;
    }

    public void onComplete(PendingTask source) {
        executor.execute(() -> {
            // A failed source skips the continuation here; GMS continueWith calls it for failed
            // tasks too.
            if (source.exception != null) {
                result.setException(source.exception);
            } else {
                result.setResult(continuation.then(source));
            }
        });
    }
}
