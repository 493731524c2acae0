package app.cynelix.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;

public final class EventLogger {
    public final SharedPreferences prefs;
    public static final int[] eventIds = new int[]{ 6, 7 };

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
}
