/*
 * Injects every receiver subclass at the start of onReceive, so a subclass must call
 * super.onReceive before using its injected fields.
 */
package app.receiver;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cos.mos.cynelix.CosmosApplication;

import inject.ActivityInjectorProvider;
import text.AdStrings;
import util.TextRange;

/**
 * Base of the app's broadcast receivers: each broadcast first injects the receiver from the
 * application's beggarAlarmInjector. An application that does not provide injectors fails with
 * a RuntimeException.
 */
public abstract class WakefulReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Application application = (Application) context.getApplicationContext();
        if (!(application instanceof ActivityInjectorProvider)) {
            throw new RuntimeException(AdStrings.concat(application.getClass().getCanonicalName(), " does not implement ", ActivityInjectorProvider.class.getCanonicalName()));
        }
        k4.b_2 injector = ((CosmosApplication) application).beggarAlarmInjector;
        // The application's class fills the %s of the message.
        TextRange.checkNotNull("%s.beggarAlarmInjector returned null", application.getClass(), injector);
        injector.h(this);
    }
}
