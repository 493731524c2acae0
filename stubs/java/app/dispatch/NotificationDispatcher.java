package app.dispatch;

import android.content.Context;

/** The name NotificationHelper gives NotificationSender (NotificationManagerCompat). */
public final class NotificationDispatcher extends NotificationSender {
    public NotificationDispatcher(Context context) {
        super(context);
    }
}
