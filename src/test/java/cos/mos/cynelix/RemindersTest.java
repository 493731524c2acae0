/*
 * Launches the app once and inspects the reminder schedule it leaves in AlarmManager. The schedule
 * is six alarms, the earliest at the next 19:00, with day offsets recovered from each alarm's
 * "index" extra. One alarm's PendingIntent is then fired to check the posted notification and its
 * channel. Finally the notification's tap intent is checked to start MainActivity.
 */
package cos.mos.cynelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/** The reminder alarms MainActivity sets, the notification one posts, and its tap. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.App.class)
public class RemindersTest {
    @Test
    public void sixAlarmsFromTheNext19hPostTheReminderWhoseTapOpensMainActivity() throws Exception {
        TestApp.offline();
        // Recorded before launching so the first trigger can be bounded relative to the launch.
        long launched = System.currentTimeMillis();
        TestApp.launch();

        AlarmManager alarms = (AlarmManager) TestApp.app().getSystemService(Context.ALARM_SERVICE);
        List<ScheduledAlarm> scheduled = shadowOf(alarms).getScheduledAlarms();
        assertEquals(6, scheduled.size());
        long first = Long.MAX_VALUE;
        for (ScheduledAlarm alarm : scheduled) {
            // The alarms may come in any order, so the minimum trigger time is taken as the first.
            first = Math.min(first, alarm.getTriggerAtMs());
        }
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(first);
        assertEquals(19, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        // The minute of slack allows for a 19:00 that equals the launch minute, and the upper
        // bound is one day.
        assertTrue("the next 19:00", first > launched - 60_000 && first - launched <= 24 * 3600_000L);
        long[] days = new long[6];
        for (ScheduledAlarm alarm : scheduled) {
            // Integer division rounds each gap down to whole days, for example a gap of 6 days
            // gives 6. The "index" extra decides which slot of the array the alarm fills.
            days[shadowOf(alarm.operation).getSavedIntent().getIntExtra("index", -1)] = (alarm.getTriggerAtMs() - first) / (24 * 3600_000L);
        }
        assertEquals("[0, 1, 2, 3, 6, 13]", java.util.Arrays.toString(days));

        NotificationManager notifications = (NotificationManager) TestApp.app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(notifications.getNotificationChannel("DRUM_PAD_CHANNEL"));
        // Sending the alarm's operation stands in for the alarm going off, and the idle lets the
        // posted work run.
        scheduled.get(0).operation.send();
        TestApp.idle();
        // The reminder is looked up by notification id 100.
        Notification reminder = shadowOf(notifications).getNotification(100);
        assertEquals("DRUM_PAD_CHANNEL", reminder.getChannelId());
        assertEquals(TestApp.app().getString(R.string.app_name), shadowOf(reminder).getContentTitle().toString());
        assertEquals(TestApp.app().getString(R.string.reminder_text_1), shadowOf(reminder).getContentText().toString());

        reminder.contentIntent.send();
        Intent opened = shadowOf((android.app.Application) TestApp.app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    }
}
