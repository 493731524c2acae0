/*
 * Holds the alarm manager, the notification helper, the private "Beggar" preferences and a table
 * of reminder delays used to schedule reminders.
 */
package app.cynelix.core;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public final class ReminderScheduler {
    public final AlarmManager alarmManager;
    public final Context context;
    public final NotificationHelper notifier;
    public final SharedPreferences prefs;
    // Reminder delays of 0, 1, 2, 3, 6 and 13 days, converted to milliseconds below.
    public static final long[] reminderIntervalsMs = new long[]{ 0, 1 * 24, 2 * 24, 3 * 24, 6 * 24, 13 * 24 };
    static  {
        // Runs once at class load and scales the array in place, so it holds milliseconds from
        // then on: 13 * 24 = 312 hours becomes 312 * 3,600,000 = 1,123,200,000 ms, well within
        // long range.
        for (int i = 0; i < reminderIntervalsMs.length; i++ ) {
            reminderIntervalsMs[i] = reminderIntervalsMs[i] * 60 * 60 * 1000;
        }
    }

    public ReminderScheduler(Application application, NotificationHelper notifier) {
        this.context = application.getApplicationContext();
        this.alarmManager = (AlarmManager)this.context.getSystemService(Context.ALARM_SERVICE);
        this.notifier = notifier;
        this.prefs = this.context.getSharedPreferences("Beggar", Context.MODE_PRIVATE);
    }
}
