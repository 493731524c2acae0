package work;

/** Stand-in: WorkManager's Result.Retry. */
public class RetryResult extends WorkResult {
}
