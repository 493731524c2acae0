package jobs;

/** Stand-in: kotlinx.coroutines JobImpl (cancel). */
public class JobImpl {
    public boolean cancelled;

    /**
     * Only sets a flag; the real job also cancels its children.
     */
    public void cancel(java.util.concurrent.CancellationException cause) {
        cancelled = true;
    }
}
