package logging;

import android.util.Log;

/** Adapter: Fresco's FLog.w(tag, format, args) on android.util.Log. */
public final class LogHelper {
    private LogHelper() {
    }

    public static void warn(String tag, String format, Object... args) {
        // Always logs; FLog first checks that the warn level is enabled.
        Log.w(tag, String.format(format, args));
    }
}
