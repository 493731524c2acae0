package app.dispatch;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

/**
 * Stand-in for NotificationManagerCompat's side-channel manager, which hands notifications that
 * carry "android.support.useSideChannel" to side-channel listener services (a pre-API-19
 * mechanism). No such service exists on this host, so, as the real manager does when none is
 * enabled, the tasks its handler receives are dropped.
 */
public final class NotificationWorker {
    public final Context context;
    public final Handler handler;

    public NotificationWorker(Context context) {
        this.context = context;
        HandlerThread thread = new HandlerThread("NotificationManagerCompat");
        thread.start();
        // Drops every message, where NotificationManagerCompat would deliver it to side-channel
        // services.
        this.handler = new Handler(thread.getLooper(), message -> true);
    }
}
