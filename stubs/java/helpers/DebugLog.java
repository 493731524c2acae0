package helpers;

/** Stand-in: Lottie's debug-log hook (debug logging is off). */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log() {
    }
}
