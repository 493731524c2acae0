/*
 * Initializes Fresco, then builds the AppComponent graph and injects this application, and finally
 * creates the notification channel. The order matters: tutorialCallback stays null until
 * injectMembers fills it, so calling createChannel any earlier would throw NullPointerException.
 * The injector fields are usable only after onCreate has run.
 */
package cos.mos.cynelix;

import android.app.Application;

import app.cynelix.core.EventLogger;
import app.cynelix.core.NotificationHelper;
import app.cynelix.core.PackSession;
import app.di.AppComponent;
import app.inject.MapFactory;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;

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
        // Fresco must be initialized before any SimpleDraweeView is inflated, which is why it runs
        // first, ahead of any activity.
        super.onCreate();
        // The pack thumbnails are Fresco SimpleDraweeViews. Java heap buffers and the Java
        // transcoder: Fresco's native library is not there under Robolectric.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .build());
        AppComponent.builder().createApplicationComponent(this).injectMembers(this);
        tutorialCallback.createChannel();
    }
}
