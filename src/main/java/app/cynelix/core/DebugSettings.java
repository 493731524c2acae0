/*
 * Holds the application context, the private "DebugManager" preferences and two dagger Lazy logger
 * providers, all set once in the constructor and read directly by callers.
 */
package app.cynelix.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import dagger.Lazy;

public final class DebugSettings {
    public final Context appContext;
    public final SharedPreferences prefs;
    public final Lazy debugLogger;
    public final Lazy crashLogger;

    public DebugSettings(Application application, Lazy debugLogger, Lazy crashLogger) {
        this.appContext = application.getApplicationContext();
        this.prefs = application.getSharedPreferences("DebugManager", Context.MODE_PRIVATE);
        this.debugLogger = debugLogger;
        this.crashLogger = crashLogger;
    }
}
