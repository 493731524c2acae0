package app.dispatch;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

/**
 * Adapter: androidx.core NotificationCompat.Builder under the app's R8 names. The caller fills
 * the fields (contentTitle, contentText, contentIntent, largeIcon, notification.icon as the small
 * icon) the way R8 inlined the setters; build hands them to the real builder. limitLength =
 * limitCharSequenceLength, setAutoCancel() = setAutoCancel(true).
 */
public class NotificationBuilder extends NotificationCompat.Builder {
    public final Context context;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public Bitmap largeIcon;
    /** Holds the small icon (icon) until build. */
    public final Notification notification = new Notification();

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
        this.context = context;
    }

    public static CharSequence limitLength(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public NotificationBuilder setAutoCancel() {
        setAutoCancel(true);
        return this;
    }

    @Override
    public Notification build() {
        // Unlike NotificationCompat.Builder, build overwrites the title, text, intent and both
        // icons from the fields, which discards values from earlier setter calls.
        setContentTitle(contentTitle);
        setContentText(contentText);
        setContentIntent(contentIntent);
        setSmallIcon(notification.icon);
        setLargeIcon(largeIcon);
        return super.build();
    }
}
