/*
 * Robolectric tests of the looper. They run offline with the coach marks marked as seen, and a
 * sound shadow records each sample played, by path. A test taps pads with real touch events and
 * marks steps on the beat indicators. It then moves the main looper's virtual clock forward one
 * sixteenth at a time and collects the steps at which pad A1 sounded. A restart rebuilds the
 * application object and launches again, so a saved loop can only come back from the database. The
 * helpers wait for the samples to load before anything is tapped.
 */
package cos.mos.cynelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.NumberPicker;

import androidx.appcompat.widget.ActionMenuView;

import app.cynelix.core.PadPlayer;
import app.cynelix.core.SegmentScheduler;
import app.packs.PacksScreenBinder;
import app.tutorial2.PadsFragment;
import cos.mos.cynelix.customviews.PadButton;
import cos.mos.cynelix.customviews.PadsLayout;
import cos.mos.cynelix.views.LooperFragment;
import cos.mos.cynelix.views.MainFragment;
import cos.mos.cynelix.views.PacksFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

/**
 * The looper, from the first run's pads screen (built-in pack dubstep_never_stop). Its samples
 * are asset loads, which the shadow below tells apart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.App.class, shadows = TestApp.Sounds.class)
public class LooperTest {

    @Before
    public void offlineWithoutCoachMarks() {
        TestApp.offline();
        // The coach marks were seen: a later visit of the pads screen shows none.
        TestApp.app().getSharedPreferences("InteractionTutorial", 0).edit().putBoolean("tutorialListShowcaseShown", true).apply();
    }

    @Test
    public void loopIsPlayedSavedRestoredAndDeleted() throws Exception {
        ActivityController<MainActivity> controller = TestApp.launch();
        MainActivity activity = controller.get();
        LooperFragment looper = openLooper(activity);

        // Selects pad A1 as the pad whose steps the indicators edit; the two clicks then mark
        // steps 0 and 8 for it.
        touch(looper.binding.leftPads, 0);
        looper.padRows.get(0).beatIndicator.performClick();
        looper.padRows.get(8).beatIndicator.performClick();
        // At 120 BPM a sixteenth lasts 60000 / 120 / 4 = 125 ms, the delay checked below.
        setBpm(looper, 120);
        SegmentScheduler scheduler = looper.looperModel.packs;
        assertEquals(2131165281, shadowOf(looper.padRows.get(5).beatIndicator.getDrawable()).getCreatedFromResId()); // pad 1's colour, red
        // Thirty-two steps cover one whole loop, so each marked step is heard exactly once.
        assertEquals(List.of(0, 8), stepsPlayingPad1(scheduler, 32, looper));
        assertEquals(125, scheduler.sixteenthDelayMs); // a sixteenth at 120 BPM

        find(looper.binding.toolbar, ImageButton.class).performClick(); // back
        TestApp.idle();
        assertTrue(TestApp.screen(activity) instanceof MainFragment);
        // After leaving the looper the loop keeps running on the pads screen. Passing null skips
        // the indicator checks, because the looper view is gone.
        assertEquals(List.of(0, 8), stepsPlayingPad1(scheduler, 32, null));

        // Restart; the saved loops come back paused, and a tap on the pad plays its loop again.
        activity = restart(controller);
        MainFragment main = mainScreen(activity);
        PadsLayout pageA = pageA(main);
        scheduler = main.mainViewModel.scheduler;
        // The restored loop starts paused, so 32 steps pass without A1 until the pad is tapped.
        assertTrue(((PadButton) pageA.getChildAt(0)).isLoopingPaused);
        assertEquals(List.of(), stepsPlayingPad1(scheduler, 32, null));
        touch(pageA, 0);
        assertEquals(List.of(0, 8), stepsPlayingPad1(scheduler, 32, null));

        looper = openLooper(activity);
        // The picker holds BPM divided by 5, so the saved 120 BPM reads 24, which shows the tempo
        // was saved with the loop.
        assertEquals(24, looper.binding.numberPicker.getValue());
        touch(looper.binding.leftPads, 0);
        for (int step = 0; step < 32; step++) {
            // After reopening, exactly steps 0 and 8 are marked, so the steps came back from
            // storage.
            assertEquals(step == 0 || step == 8, looper.padRows.get(step).beatIndicator.marked);
        }
        // The first child of the action menu is the delete action. Once it runs, A1 plays at no
        // step.
        find(looper.binding.toolbar, ActionMenuView.class).getChildAt(0).performClick(); // delete loop
        TestApp.idle();
        assertEquals(List.of(), stepsPlayingPad1(scheduler, 32, looper));
    }

    @Test
    public void conflictingPadsInOneStepPlayOnlyTheFirst() throws Exception {
        LooperFragment looper = openLooper(TestApp.launch().get());
        // The shadow of the looper's own sound pool, used to count plays by sample path.
        TestApp.Sounds sounds = Shadow.extract(looper.looperModel.pages.soundPlayer.soundPool);
        // Pads 1, 2 and 3 of page A are a conflict group of the built-in pack; pad 1 of page B is
        // in none.
        touch(looper.binding.leftPads, 0);
        looper.padRows.get(0).beatIndicator.performClick();
        touch(looper.binding.leftPads, 1);
        looper.padRows.get(0).beatIndicator.performClick();
        touch(looper.binding.rightPads, 0);
        looper.padRows.get(0).beatIndicator.performClick();
        // A1 still sounds only at step 0, although A2 and B1 are also marked there.
        assertEquals(List.of(0), stepsPlayingPad1(looper.looperModel.packs, 32, looper));

        // Clears what the collection run recorded, so the counts below cover only the span that
        // follows.
        sounds.clearPlayed();
        // Moves 4800 ms of virtual time forward, 150 ms for each of 32 steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150 * 32));
        assertEquals(1, sounds.getPathPlaybacks(TestApp.Sounds.sample("A", 1)).size());
        // A2 is in A1's conflict group and is marked at the same step, so only A1 sounds. B1 is in
        // no group and plays beside it.
        assertEquals(0, sounds.getPathPlaybacks(TestApp.Sounds.sample("A", 2)).size());
        assertEquals(1, sounds.getPathPlaybacks(TestApp.Sounds.sample("B", 1)).size());
    }

    @Test
    public void aSavedLoopReplacesTheOneSavedBefore() throws Exception {
        ActivityController<MainActivity> controller = TestApp.launch();
        MainActivity activity = controller.get();
        LooperFragment looper = openLooper(activity);
        touch(looper.binding.leftPads, 0);
        looper.padRows.get(0).beatIndicator.performClick();
        find(looper.binding.toolbar, ImageButton.class).performClick();
        TestApp.idle();
        looper = openLooper(activity);
        touch(looper.binding.leftPads, 0);
        // The reopened looper restores step 0 from the first save, so this click clears it.
        // Together with step 4, the saved loop is step 4 alone, as checked after the restart.
        looper.padRows.get(0).beatIndicator.performClick();
        looper.padRows.get(4).beatIndicator.performClick();
        find(looper.binding.toolbar, ImageButton.class).performClick();
        TestApp.idle();

        activity = restart(controller);
        MainFragment main = mainScreen(activity);
        touch(pageA(main), 0);
        assertEquals(List.of(4), stepsPlayingPad1(main.mainViewModel.scheduler, 32, null));
    }

    /**
     * Ends the activity and starts the app again on a new graph, as in a new process. It opens the
     * packs screen, whose bottom bar enters the current pack.
     */
    private static MainActivity restart(ActivityController<MainActivity> controller) throws Exception {
        // The old activity is torn down before the application's onCreate builds a new graph, so
        // nothing of the first run stays alive.
        controller.pause().stop().destroy();
        ((CosmosApplication) TestApp.app()).onCreate();
        MainActivity activity = TestApp.launch().get();
        ((PacksScreenBinder) ((PacksFragment) TestApp.screen(activity)).viewDelegate).binding.bottomBar.performClick();
        return activity;
    }

    private static MainFragment mainScreen(MainActivity activity) throws Exception {
        // The screen counts as ready only once the pads screen is current and its player is no
        // longer muted.
        TestApp.idleUntil("the built-in pack is on the pads screen", () -> TestApp.screen(activity) instanceof MainFragment
                && !((MainFragment) TestApp.screen(activity)).mainViewModel.player.soundPlayer.muted);
        return (MainFragment) TestApp.screen(activity);
    }

    private static PadsLayout pageA(MainFragment main) {
        // Page A is the child fragment registered under this tag, and its binding holds the pads
        // layout.
        return ((PadsFragment) main.getChildFragmentManager().findFragmentByTag("PAGE_A_TAG")).binding.padsLayout;
    }

    private static LooperFragment openLooper(MainActivity activity) throws Exception {
        // The stop image on the pads screen opens the looper. Idling lets the navigation finish
        // before the current screen is read.
        mainScreen(activity).binding.stopImage.performClick();
        TestApp.idle();
        return (LooperFragment) TestApp.screen(activity);
    }

    /** A tap on the pad, as a finger gives it. */
    private static void touch(PadsLayout pads, int index) {
        View pad = pads.getChildAt(index);
        // Aims at the pad's centre in the layout's own coordinates, because the events go to the
        // parent, which hands them to the pad under that point.
        float x = pad.getLeft() + pad.getWidth() / 2f;
        float y = pad.getTop() + pad.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        pads.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event's time is 50 ms after the down's, yet both are dispatched at once. The idle
        // afterwards runs the work they posted.
        pads.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        TestApp.idle();
    }

    /** Turns the BPM picker to the value (Robolectric's picker keeps its listener for this). */
    private static void setBpm(LooperFragment looper, int bpm) {
        NumberPicker picker = looper.binding.numberPicker;
        int old = picker.getValue();
        // The picker holds BPM divided by 5, so 120 becomes 24. The listener is then called by
        // hand with the old and new values.
        picker.setValue(bpm / 5);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, bpm / 5);
        TestApp.idle();
    }

    private static <T> T find(ViewGroup group, Class<T> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (type.isInstance(group.getChildAt(i))) {
                return type.cast(group.getChildAt(i));
            }
        }
        // Fails the test when the toolbar has no direct child of that type.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Runs the looper for the given number of steps; returns the steps at which pad 1 sounded.
     * On the looper screen, the playing step's beat indicator is marked as the current one.
     */
    private static List<Integer> stepsPlayingPad1(SegmentScheduler scheduler, int steps, LooperFragment looper) throws Exception {
        // The cast assumes that the scheduler's target is a PadPlayer. The shadow of its sound
        // pool records the plays.
        TestApp.Sounds sounds = Shadow.extract(((PadPlayer) scheduler.settings.target).soundPlayer.soundPool);
        String key = TestApp.Sounds.sample("A", 1);
        List<Integer> heard = new ArrayList<>();
        for (int i = 0; i < steps; i++) {
            sounds.clearPlayed();
            // Each pass moves the clock forward exactly one sixteenth, so the scheduler advances
            // one step and playPage, read right after, is the step just played.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(scheduler.sixteenthDelayMs));
            if (looper != null) {
                for (int step = 0; step < 32; step++) {
                    // On the looper screen exactly one beat indicator, the one at playPage, shows
                    // as current at each step.
                    assertEquals(step == scheduler.playPage, looper.padRows.get(step).beatIndicator.current);
                }
            }
            if (sounds.wasPathPlayed(key)) {
                heard.add(scheduler.playPage);
            }
        }
        // Sorting makes the result independent of the step the loop was on when collection began.
        heard.sort(null);
        return heard;
    }
}
