package app.dispatch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in: androidx.core's lifecycle callbacks that follow one activity through a reflective
 * relaunch (DispatchRunnable 0, below API 28 only). It only holds the activity.
 */
public final class RecreateCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object currentlyRecreatingActivity;

    public RecreateCallbacks(Activity activity) {
        currentlyRecreatingActivity = activity;
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityResumed(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    /**
     * Only destruction is followed here, while androidx's callbacks also track this activity's
     * start and pause.
     */
    @Override public void onActivityDestroyed(Activity activity) {
        if (currentlyRecreatingActivity == activity) currentlyRecreatingActivity = null;
    }
}
