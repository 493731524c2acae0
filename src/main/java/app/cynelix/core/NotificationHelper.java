/*
 * Wraps the system NotificationManager and a NotificationDispatcher built on the application
 * context, and registers the app's single "DRUM_PAD_CHANNEL" notification channel on demand.
 */
package app.cynelix.core;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import app.dispatch.NotificationDispatcher;
import cos.mos.cynelix.R;

public final class NotificationHelper {
    public final NotificationManager notificationManager;
    public final NotificationDispatcher notificationHelper;
    public final Context context;

    public NotificationHelper(Application application) {
        this.context = application.getApplicationContext();
        this.notificationManager = (NotificationManager)this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.notificationHelper = new NotificationDispatcher(context);
    }

    public final void createChannel() {
        // Channels exist only from API 26 (O); on older releases this call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = this.notificationManager;
            // Once registered, the channel is left as it is, so repeated calls are cheap and never
            // re-apply the name, description or importance.
            if (nm.getNotificationChannel("DRUM_PAD_CHANNEL") != null) {
                return;
            }
            Context context = this.context;
            String name = context.getString(R.string.channel_name);
            String description = context.getString(R.string.channel_description);
            NotificationChannel channel = new NotificationChannel("DRUM_PAD_CHANNEL", name, 3);
            channel.setDescription(description);
            // Importance 4 (IMPORTANCE_HIGH) is set before registration, so it replaces the 3
            // (IMPORTANCE_DEFAULT) passed to the constructor.
            channel.setImportance(4);
            channel.enableLights(true);
            nm.createNotificationChannel(channel);
        }
    }
}
