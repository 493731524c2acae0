/*
 * Turns an alarm broadcast that carries an "index" extra into a reminder notification that opens
 * MainActivity, posted under id 100. Indexes up to 2 get the first reminder text and higher ones
 * get the second. Once built, the notification goes to the system manager directly, unless its
 * extras ask for the side channel. In that case it is queued to one shared NotificationWorker,
 * created lazily under NotificationSender.lock, and any shown notification with id 100 is
 * cancelled. The notifier field must be set before a broadcast arrives.
 */
package cos.mos.cynelix.receivers;

import app.dispatch.NotificationBuilder;
import app.dispatch.NotificationExtras;
import app.dispatch.NotificationSender;
import app.dispatch.NotificationTask;
import app.dispatch.NotificationWorker;

import app.cynelix.core.NotificationHelper;
import app.cynelix.core.ReminderScheduler;

import app.receiver.WakefulReceiver;

import app.util.StringUtils;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;

import cos.mos.cynelix.MainActivity;
import cos.mos.cynelix.R;

public class BeggarAlarmReceiver extends WakefulReceiver{

    public ReminderScheduler notifier;

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        StringUtils.check(intent);

        // -1 is the default for a missing extra, so such a broadcast posts nothing.
        int index = intent.getIntExtra("index", -1);
        if (index != -1) {
            NotificationHelper helper = notifier.notifier;
            Intent activityIntent = new Intent(helper.context, MainActivity.class);
            // SINGLE_TOP reuses a MainActivity already on top of the task instead of stacking a
            // new instance.
            activityIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            int sdk = Build.VERSION.SDK_INT;
            // FLAG_IMMUTABLE exists only from API 23 (M), so older releases get CANCEL_CURRENT
            // alone; CANCEL_CURRENT replaces any earlier PendingIntent made with request code 100.
            PendingIntent contentIntent = sdk >= Build.VERSION_CODES.M
                    ? PendingIntent.getActivity(helper.context, 100, activityIntent,
                            PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE)
                    : PendingIntent.getActivity(helper.context, 100, activityIntent,
                            PendingIntent.FLAG_CANCEL_CURRENT);

            NotificationBuilder builder = new NotificationBuilder(helper.context, "DRUM_PAD_CHANNEL");
            builder.contentTitle = NotificationBuilder.limitLength(helper.context.getString(R.string.app_name));
            // Any index of 2 or less gets reminder_text_1, and 3 and above get reminder_text_2.
            builder.contentText = NotificationBuilder.limitLength(index <= 2
                    ? helper.context.getString(R.string.reminder_text_1)
                    : helper.context.getString(R.string.reminder_text_2));
            builder.contentIntent = contentIntent;
            builder.setAutoCancel();
            builder.notification.icon = R.drawable.ic_notification;

            // decodeResource can return null, and then the notification has no large icon.
            Bitmap largeIcon = BitmapFactory.decodeResource(helper.context.getResources(), R.mipmap.ic_launcher);
            // below API 27 the large icon is scaled down to fit the notification's large icon size
            if (largeIcon != null && sdk < 27) {
                Resources resources = builder.context.getResources();
                int maxWidth = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
                int maxHeight = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
                if (largeIcon.getWidth() > maxWidth || largeIcon.getHeight() > maxHeight) {
                    // Taking the smaller ratio keeps the aspect ratio with both sides in bounds,
                    // and Math.max(1, ...) avoids dividing by zero; for example, a 200x100 icon
                    // with 100x100 limits gives scale min(0.5, 1.0) = 0.5, so it becomes 100x50.
                    double scale = Math.min((double) maxWidth / Math.max(1, largeIcon.getWidth()),
                            (double) maxHeight / Math.max(1, largeIcon.getHeight()));
                    largeIcon = Bitmap.createScaledBitmap(largeIcon,
                            (int) Math.ceil(largeIcon.getWidth() * scale),
                            (int) Math.ceil(largeIcon.getHeight() * scale), true);
                }
            }
            builder.largeIcon = largeIcon;
            Notification notification = builder.build();

            NotificationSender sender = helper.notificationHelper;
            Bundle extras = NotificationExtras.getExtras(notification);
            // With the side channel, the notification is handed to the worker instead of the
            // manager, and the manager's copy under the same id is removed.
            if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                NotificationTask task = new NotificationTask(sender.context.getPackageName(), notification);
                // The lock makes concurrent receivers create and share exactly one worker.
                synchronized (NotificationSender.lock) {
                    if (NotificationSender.worker == null) {
                        NotificationSender.worker = new NotificationWorker(sender.context.getApplicationContext());
                    }
                    NotificationSender.worker.handler.obtainMessage(0, task).sendToTarget();
                }
                sender.manager.cancel(null, 100);
            } else {
                // A null tag with id 100 makes each reminder replace the previous one.
                sender.manager.notify(null, 100, notification);
            }
        }
    }
}
