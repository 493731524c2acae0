package app.dispatch;

import android.app.Notification;

/** Adapter: NotificationManagerCompat's side-channel notify task (package and notification). */
public final class NotificationTask {
    public final String packageName;
    public final Notification notification;

    public NotificationTask(String packageName, Notification notification) {
        this.packageName = packageName;
        this.notification = notification;
    }
}
