package futures;

/** Stand-in: WorkManager's SettableFuture as the merged runnables use it (value, set, setException). */
public class SettableState {
    public volatile Object value;

    /**
     * Always overwrites and returns true; WorkManager's SettableFuture returns false and keeps its
     * first value once it is complete.
     */
    public boolean set(Object result) {
        value = result;
        return true;
    }

    public boolean setException(Throwable t) {
        value = t;
        return true;
    }
}
