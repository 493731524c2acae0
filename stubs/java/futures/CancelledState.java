package futures;

/** Stand-in: the cancelled marker value of WorkManager's AbstractFuture. */
public final class CancelledState {
}
