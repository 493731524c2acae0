package app.dispatch;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Adapter: androidx.core NotificationManagerCompat as R8 inlined its notify into
 * BeggarAlarmReceiver: manager is the system NotificationManager it posts through; lock and
 * worker are its side-channel state (NotificationWorker). The compat class keeps these private,
 * so this holds its own.
 */
public class NotificationSender {
    public static final Object lock = new Object();
    public static NotificationWorker worker;

    public final Context context;
    public final NotificationManager manager;

    public NotificationSender(Context context) {
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
