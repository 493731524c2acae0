/**
 * Stand-in under its R8 name for the Facebook SDK's app events logger (no network): a(activity)
 * marks the app active, f(...) logs one event. Events are only written to the log.
 */
package com.facebook.appevents;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public final class m_2 {

    public static void a(Activity activity) {
        Log.d("AppEvents", "activateApp " + activity.getPackageName());
    }

    public void f(String eventName, Double valueToSum, Bundle parameters, boolean implicit, Object sessionId) {
        Log.d("AppEvents", eventName + " " + parameters);
    }
}
