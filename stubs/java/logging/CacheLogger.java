package logging;

import android.util.Log;

import java.util.Date;

/** Stand-in: the disk cache's logger (on android.util.Log). */
public class CacheLogger {
    public final String tag;

    public CacheLogger(String tag) {
        this.tag = tag;
    }

    public void logTime(Date date, String path) {
        Log.d(tag, "Last modified of " + path + " is still " + date);
    }

    public void info(String message) {
        Log.i(tag, message);
    }

    public void error(String message) {
        Log.e(tag, message);
    }
}
