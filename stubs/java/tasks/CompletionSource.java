package tasks;

/** Stand-in: GMS TaskCompletionSource as the telemetry call completes it. */
public class CompletionSource extends TaskSource {
}
