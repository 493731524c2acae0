package app.dispatch;

import android.app.Notification;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

/** Adapter: NotificationCompat.getExtras under the app's R8 name. */
public final class NotificationExtras {
    private NotificationExtras() {
    }

    public static Bundle getExtras(Notification notification) {
        return NotificationCompat.getExtras(notification);
    }
}
