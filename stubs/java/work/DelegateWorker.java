package work;

/** Stand-in: the worker a ConstraintTrackingWorker delegates to (startWork). */
public interface DelegateWorker {
    concurrent.ObservableFuture startWork();
}
