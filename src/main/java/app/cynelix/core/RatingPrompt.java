/*
 * Wraps one prefs file and two entry points: show asks the user, and rate acts. Only rate writes
 * to prefs here; choosing later records nothing.
 */
package app.cynelix.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import cos.mos.cynelix.R;

/**
 * The "rate the app" prompt. MainActivity decides when to show it from prefs ("rated",
 * "isFirstTime", "ShowedTimes", "LastDialogShowTimestamp") and intervals; Settings > Rate calls
 * rate directly.
 */
public final class RatingPrompt {
    /**
     * 86,400,000 ms. After one show, for example, the next must wait 2 days, which is 172,800,000
     * ms.
     */
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    /**
     * Minimum time since the previous show, indexed by the number of shows so far: the second
     * show waits intervals[1], the third intervals[2]. Entry 0 is never read.
     */
    public static final long[] intervals = {0, 2 * DAY_MS, 5 * DAY_MS};

    public final SharedPreferences prefs;

    public RatingPrompt(Application application) {
        this.prefs = application.getSharedPreferences("RatingPrompt", Context.MODE_PRIVATE);
    }

    /** A dialog offering to rate now or later. */
    public final void show(Activity activity) {
        // The positive button's lambda captures activity, so rate runs against the activity that
        // showed the dialog; the null negative listener just dismisses it.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_app)
                .setMessage(R.string.rate_question)
                .setPositiveButton(R.string.rate_now, (dialog, which) -> rate(activity))
                .setNegativeButton(R.string.rate_later, null)
                .show();
    }

    /** Records that the user rated, so the prompt never shows again, and opens the store page. */
    public final void rate(Activity activity) {
        // Written before the store is opened, so the flag is kept even if both launches fail.
        prefs.edit().putBoolean("rated", true).apply();
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // Used when no app handles the market scheme: the store page opens in a browser
            // instead. If that launch fails too, the exception is not caught.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
