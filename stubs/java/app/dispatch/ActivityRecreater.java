package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stand-in: androidx.core's activity-recreate helper (the reflective relaunch that
 * DispatchRunnable 0 uses below API 28). The reflective handles are left null, so the caller
 * falls back to Activity.recreate(); the host runs API 35, where that path is taken anyway.
 */
public final class ActivityRecreater {
    /**
     * Fixed at null in this stub, where androidx's ActivityRecreator finds these handles
     * reflectively.
     */
    public static final Method relaunchMethod = null;
    public static final Method primaryStopMethod = null;
    public static final Method secondaryStopMethod = null;
    public static final Field tokenField = null;
    public static final Field mainThreadField = null;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ActivityRecreater() {
    }
}
