package work;

/** Stand-in: WorkManager's Result.Failure. */
public class FailureResult extends WorkResult {
}
