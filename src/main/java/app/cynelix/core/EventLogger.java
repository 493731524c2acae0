package app.cynelix.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Collections;

public final class EventLogger {
    public final SharedPreferences prefs;
    public static final int[] eventIds = new int[]{ 6, 7 };
    /** The Kotlin companion that Java callers read to load this class. */
    public static final Object Companion = new Object();

    public EventLogger(Application application) {
        this.prefs = application.getApplicationContext().getSharedPreferences("Flurry", Context.MODE_PRIVATE);
    }

    /**
     * Stores a flag keyed by category followed by label, so ("pad", "tap") gives "padtap". Only
     * the first call for a key writes anything.
     */
    public final void logOnce(String category, String label) {
        Collections.singletonMap(category, label);
        String prefKey = category + label;
        SharedPreferences sp = this.prefs;
        if (!sp.getBoolean(prefKey, false)) {
            sp.edit().putBoolean(prefKey, true).apply();
        }
    }

    /** Records an analytics event: there is no analytics backend, so it goes to the log. */
    public final void logEvent(String category, String label) {
        Log.i("EventLogger", category + ": " + label);
    }

    /** logEvent under the names the screens' click handlers use. */
    public final void trackUiEvent(String category, String label) {
        logEvent(category, label);
    }

    public final void trackEvent(String category, String label) {
        logEvent(category, label);
    }

    public final void a(String category, String label) {
        logEvent(category, label);
    }
}
