package cos.mos.cynelix;

import android.app.Application;

import app.cynelix.core.EventLogger;
import app.cynelix.core.NotificationHelper;
import app.cynelix.core.PackSession;
import app.di.AppComponent;
import app.inject.MapFactory;

import com.facebook.drawee.backends.pipeline.Fresco;

import inject.ActivityInjectorProvider;

/**
 * The application. onCreate builds the dependency graph (AppComponent with its modules), which
 * injects the fields below, then creates the reminder notification channel. MainActivity takes
 * its injector from mainActivityInjector and BeggarAlarmReceiver (through WakefulReceiver) from
 * beggarAlarmInjector.
 */
public class CosmosApplication extends Application implements ActivityInjectorProvider {
    public MapFactory mainActivityInjector;
    public MapFactory beggarAlarmInjector;
    public MapFactory workerInjector;
    /** True until the graph has injected this application; the graph clears it. */
    public volatile boolean workerInjectorEnabled = true;
    public PackSession applicationPackSession;
    /** The reminder notification helper. */
    public NotificationHelper tutorialCallback;
    public EventLogger eventLogger;

    @Override
    public void onCreate() {
        super.onCreate();
        // The pack thumbnails are Fresco SimpleDraweeViews.
        Fresco.initialize(this);
        AppComponent.builder().createApplicationComponent(this).injectMembers(this);
        tutorialCallback.createChannel();
    }
}
