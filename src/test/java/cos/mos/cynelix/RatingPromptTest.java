/*
 * Checks when the rating prompt appears across repeated full launches of MainActivity. Each launch
 * looks only at dialogs shown during that launch, answers "later" to the prompt, and destroys the
 * activity so the next launch starts fresh. Time passes by moving the stored last-show timestamp
 * back rather than by moving the clock. The sequence tests the prompt's spacing and its limit on
 * the number of shows.
 */
package cos.mos.cynelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The rating prompt over launches of MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.App.class)
public class RatingPromptTest {
    @Before
    public void packsScreen() {
        TestApp.offline();
        // This flag makes launches open on the packs screen instead of the first-run flow.
        TestApp.app().getSharedPreferences("InteractionTutorial", 0).edit().putBoolean("navigatedToPacks", true).apply();
    }

    /** Launches, answers "later" to a prompt shown, closes the activity; says whether it was shown. */
    private static boolean launchShowsPrompt() {
        // ShadowDialog keeps every dialog shown in the run, so the count before launching marks
        // where this launch's dialogs begin.
        int before = ShadowDialog.getShownDialogs().size();
        ActivityController<MainActivity> controller = TestApp.launch();
        boolean shown = false;
        for (Dialog dialog : ShadowDialog.getShownDialogs().subList(before, ShadowDialog.getShownDialogs().size())) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                assertEquals(TestApp.app().getString(R.string.rate_question), shadowOf((AlertDialog) dialog).getMessage().toString());
                ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
                TestApp.idle();
                shown = true;
            }
        }
        controller.pause().stop().destroy();
        return shown;
    }

    /** The prompt reads the wall clock: time passes by moving its last show back. */
    private static void daysPass(Duration duration) {
        SharedPreferences prefs = TestApp.app().getSharedPreferences("RatingPrompt", 0);
        // The shift adds to any earlier shift, and commit() writes synchronously so the next
        // launch reads the new value. Example: 2 days and 1 minute moves the last show 2 days and
        // 1 minute into the past.
        prefs.edit().putLong("LastDialogShowTimestamp", prefs.getLong("LastDialogShowTimestamp", 0) - duration.toMillis()).commit();
    }

    @Test
    public void fromTheSecondLaunchAtMostThreeTimesSpacedByTheIntervals() {
        assertFalse("first launch", launchShowsPrompt());
        assertTrue("second launch", launchShowsPrompt());
        // Shows fall on launches 2, 4 and 6. Between the first and second shows more than 2 days
        // must pass, and between the second and third 4 days are too few but 5 days and 1 minute
        // are enough.
        assertFalse("before the second interval", launchShowsPrompt());
        daysPass(Duration.ofDays(2).plusMinutes(1));
        assertTrue("after the second interval", launchShowsPrompt());
        daysPass(Duration.ofDays(4));
        assertFalse("before the third interval", launchShowsPrompt());
        daysPass(Duration.ofDays(1).plusMinutes(1));
        assertTrue("after the third interval", launchShowsPrompt());
        daysPass(Duration.ofDays(30));
        // Even 30 days after the third show there is no fourth.
        assertFalse("three times at most", launchShowsPrompt());
    }
}
