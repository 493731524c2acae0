package deferred;

/** Stand-in: an action run later by its owner (perform). */
public interface DeferredAction {
    void perform();
}
