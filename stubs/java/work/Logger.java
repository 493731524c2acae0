package work;

import android.util.Log;

/** Adapter: WorkManager's Logger on android.util.Log. */
public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        // Always logs, unlike WorkManager's level-filtered logger.
        Log.d(tag, message);
    }

    public void debug(String tag, String message, Throwable t) {
        Log.d(tag, message, t);
    }

    public void error(String tag, String message) {
        Log.e(tag, message);
    }
}
