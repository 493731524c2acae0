package deferred;

/** Stand-in: the holder whose deferred action the merged runnable performs. */
public class DeferredOwner {
    public DeferredAction action;
}
