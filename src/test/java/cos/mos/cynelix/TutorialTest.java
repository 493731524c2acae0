package cos.mos.cynelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.cynelix.TrackState;
import app.cynelix.core.TutorialPhase;
import app.cynelix.viewmodel2.HomeViewModel;
import app.cynelix.viewmodel2.ItemViewModel;
import app.databinding.TutorialItemBinding;
import app.tasks.CancelableTask;
import cos.mos.cynelix.pojos.PackInfo;
import cos.mos.cynelix.pojos.TutorialFileInfo;
import cos.mos.cynelix.views.MainFragment;
import cos.mos.cynelix.views.TutorialCompletedFragment;
import cos.mos.cynelix.views.TutorialFragment;
import cos.mos.cynelix.views.TutorialListFragment;
import dialogs.MessageDialogFragment;
import dialogs.TutorialDialogFragment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowValueAnimator;
import org.robolectric.shadows.util.DataSource;


/**
 * The tutorials, from the first run (the pads screen of the built-in pack
 * dubstep_never_stop, whose tutorial 1 plays pads 1, 4, 7 at 100 bpm): the list, playing with
 * scoring, the result, the completed screen and the coach marks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TutorialTest.App.class, shadows = TutorialTest.FrameDelayShadow.class)
public class TutorialTest {
    private static final String PACK = "dubstep_never_stop";

    /** The A/B group is drawn at random on a first start; this pins it to the main tutorial file (4 tutorials). */
    public static class App extends TestApp.App {
        @Override
        public void onCreate() {
            getSharedPreferences("abTestPreference", MODE_PRIVATE).edit().putBoolean("ab", true).commit();
            super.onCreate();
        }
    }

    /**
     * Robolectric 4.18.1 binds Choreographer.getFrameDelay() to its shadow's Duration-typed helper
     * and fails; ValueAnimator.getFrameDelay() (TutorialPlayer.frameDelay) answers here instead.
     */
    @Implements(ValueAnimator.class)
    public static class FrameDelayShadow extends ShadowValueAnimator {
        @Implementation
        protected static long getFrameDelay() {
            return 10L;
        }
    }

    @ClassRule
    public static final TestApp.Server SERVER = new TestApp.Server();

    /** Frames run only as the clock is advanced, so endless animations don't run the clock away. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void listShowsLockStateGradeNewLabelAndPadPreview() throws Exception {
        MainActivity activity = start();
        activity.findViewById(R.id.tutorial_overlay_second_button).performClick(); // "Skip"
        settle();
        ((MainFragment) TestApp.screen(activity)).binding.packImage.performClick();
        settle();
        assertEquals(R.id.tutorialListFragment, destination(activity));

        List<TutorialItemBinding> rows = rows(activity);
        assertEquals(4, rows.size());
        TutorialItemBinding first = rows.get(0);
        assertEquals("Tutorial 1", first.tutorialName.getText().toString());
        assertEquals(View.VISIBLE, first.originalText.getVisibility()); // "new"
        assertEquals(View.GONE, first.tutorialIcon.getVisibility()); // no lock
        assertArrayEquals(pads(0, 3, 6), first.leftPadsView.padStates); // page A: the left preview
        assertArrayEquals(new boolean[12], first.rightPadsView.padStates);
        for (TutorialItemBinding locked : rows.subList(1, 4)) {
            assertEquals(View.VISIBLE, locked.tutorialIcon.getVisibility());
            assertEquals(View.GONE, locked.originalText.getVisibility());
        }
        assertArrayEquals(pads(0, 2, 4, 6), rows.get(2).rightPadsView.padStates); // page B: the right preview

        rows.get(1).getRoot().performClick(); // locked: nothing happens
        settle();
        assertEquals(R.id.tutorialListFragment, destination(activity));
        HomeViewModel home = ((TutorialListFragment) TestApp.screen(activity)).listViewModel;
        rows.get(0).getRoot().performClick();
        settle();
        assertEquals(R.id.tutorialFragment, destination(activity));
        assertEquals(1, ((TutorialFragment) TestApp.screen(activity)).index);

        // Once the list is left, its cleared view model no longer follows the pack session: the
        // list opened again gets the pack sent meanwhile, the old view model not.
        pressBack(activity);
        pressBack(activity);
        Object shown = home.recentPacks.getValue();
        J4.b_2 session = ((CosmosApplication) TestApp.app()).applicationPackSession.source;
        session.g(session.getValue());
        ((MainFragment) TestApp.screen(activity)).binding.packImage.performClick();
        settle();
        rows(activity);
        assertSame(shown, home.recentPacks.getValue());
    }

    @Test
    public void playOnTimeScoresSavesAndUnlocksThenABadRetryKeepsTheBest() throws Exception {
        MainActivity activity = start();
        activity.findViewById(R.id.tutorial_overlay_first_button).performClick(); // "Start tutorial"
        settle();
        rows(activity).get(0).getRoot().performClick();
        settle();
        TutorialFragment tutorial = player(activity);

        // Preview: the pattern plays on the pads (pad 1 first, pad 4 one beat later) with progress.
        tutorial.binding.previewButton.performClick();
        idleFor(50);
        assertTrue(tutorial.padViews[0].padButton.playing);
        assertFalse(tutorial.padViews[0].padButton.isEnabled());
        idleFor(600);
        assertTrue(tutorial.padViews[3].padButton.playing);
        assertTrue(tutorial.binding.progressBar.getProgress() > 100);
        idleFor(4500);
        assertTrue("the first pad is lit for the user", tutorial.padViews[0].padButton.current);
        assertTrue(tutorial.padViews[3].padButton.isEnabled());

        play(tutorial, 0, false);
        ItemViewModel result = result(tutorial);
        assertEquals(5, result.grade);
        assertEquals(100, result.score);
        TutorialDialogFragment dialog = tutorial.completedDialog;
        assertTrue(dialog.getDialog().isShowing());
        assertEquals(View.VISIBLE, dialog.binding.itemBinding.getRoot().getVisibility()); // grade
        assertEquals("100", ((app.databinding.TutorialCompletedDialogBinding) dialog.binding).firstRowBinding.label.getText().toString()); // score
        assertEquals(View.VISIBLE, dialog.binding.bodyText.getVisibility()); // next
        assertEquals("100/100/5", score(1));

        // Back to the list: tutorial 1 shows its grade, tutorial 2 is open.
        dialog.getDialog().onBackPressed();
        settle();
        tutorial.binding.toolbar.getChildAt(0).performClick();
        settle();
        List<TutorialItemBinding> rows = rows(activity);
        assertEquals(View.VISIBLE, rows.get(0).padImage.getVisibility());
        assertEquals(R.drawable.grade_s, shadowOf(rows.get(0).padImage.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, rows.get(0).originalText.getVisibility());
        assertFalse(rows.get(1).tutorialInfo.isLocked());
        assertEquals(View.VISIBLE, rows.get(1).originalText.getVisibility());
        assertTrue(rows.get(2).tutorialInfo.isLocked());

        // Tutorial 1 again, badly: late, with a wrong pad. A lower score; the best stays.
        rows.get(0).getRoot().performClick();
        settle();
        tutorial = player(activity);
        List<String> labels = labels(tutorial);
        play(tutorial, 250, true);
        result = result(tutorial);
        assertTrue("score " + result.score, result.score < 100);
        assertTrue(labels.toString(), labels.contains("Late") && labels.contains("Early"));
        assertEquals("100/" + result.score + "/5", score(1));
    }

    @Test
    public void hintsForATapWhilePreviewingAnUnlitPadAndAHoldLetGoEarly() throws Exception {
        MainActivity activity = start();
        activity.findViewById(R.id.tutorial_overlay_first_button).performClick();
        settle();
        rows(activity).get(0).getRoot().performClick();
        settle();
        TutorialFragment tutorial = player(activity);

        tutorial.binding.previewButton.performClick();
        idleFor(50);
        touch(tutorial, 3, MotionEvent.ACTION_DOWN); // the pads are off while the pattern plays
        touch(tutorial, 3, MotionEvent.ACTION_UP);
        settle();
        assertHint(tutorial, "Listen first");
        tutorial.hintDialog.getDialog().onBackPressed();
        idleFor(5000);

        touch(tutorial, 3, MotionEvent.ACTION_DOWN); // pad 1 is due first
        touch(tutorial, 3, MotionEvent.ACTION_UP);
        settle();
        assertHint(tutorial, "Watch the timing");
        assertEquals("still waiting for the first pad", TutorialPhase.PLAY_WAITING, tutorial.viewModel.tutorialSubscription.phase.current);
        tutorial.hintDialog.getDialog().onBackPressed();

        // Tutorial 2 holds pad A from beat 4 to 6; letting it go at once brings the hold hint.
        play(tutorial, 0, false);
        result(tutorial);
        tutorial.completedDialog.binding.bodyText.performClick(); // next
        settle();
        tutorial = player(activity);
        assertEquals(2, tutorial.index);
        TutorialFileInfo info = tutorial.viewModel.currentTutorial;
        assertEquals(9, info.getLongPressBeatmaps()[0][0]);
        play(tutorial, 0, false, 2400);
        touch(tutorial, 9, MotionEvent.ACTION_DOWN);
        idleFor(300);
        touch(tutorial, 9, MotionEvent.ACTION_UP);
        settle();
        assertHint(tutorial, "Almost there");
    }

    @Test
    public void lastTutorialLeadsToSuggestedPacksToPreviewAndUnlockDownloadAndEnter() throws Exception {
        MainActivity activity = start();
        activity.findViewById(R.id.tutorial_overlay_first_button).performClick();
        settle();
        rows(activity).get(0).getRoot().performClick();
        settle();
        for (int level = 1; level <= 4; level++) {
            TutorialFragment tutorial = player(activity);
            assertEquals(level, tutorial.index);
            play(tutorial, 0, false);
            ItemViewModel result = result(tutorial);
            assertEquals(level == 4, result.finished);
            TutorialDialogFragment dialog = tutorial.completedDialog;
            (level < 4 ? dialog.binding.bodyText : dialog.binding.footerText).performClick();
            settle();
        }
        assertEquals(R.id.tutorialCompletedFragment, destination(activity));
        TutorialCompletedFragment done = (TutorialCompletedFragment) TestApp.screen(activity);
        waitFor("suggestions", () -> done.tutorialViewModel.packs.getValue() != null);
        settle();
        PackInfo[] packs = (PackInfo[]) done.tutorialViewModel.packs.getValue();
        assertEquals("autumn_piano", packs[0].getName()); // pinned after the built-in pack
        assertEquals("trap_empire", packs[1].getName()); // same difficulty
        assertEquals("Autumn Piano", done.binding.firstPackItem.subtitleText.getText().toString());
        assertEquals("Trap Empire", done.binding.secondPackItem.subtitleText.getText().toString());
        assertTrue("the pinned pack is the top row",
                done.binding.firstPackItem.getRoot().getTop() < done.binding.secondPackItem.getRoot().getTop());

        for (PackInfo pack : packs) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(TestApp.App.serverAddress + "music/" + pack.getName() + ".mp3"),
                    new ShadowMediaPlayer.MediaInfo(4000, 0));
        }
        done.binding.firstPackItem.clickArea.performClick();
        settle();
        TrackState[] tracks = (TrackState[]) done.tutorialViewModel.selectedPacks.getValue();
        assertTrue("the first suggestion's music previews", tracks[0].isActive.get());

        // trap_empire is not free: a rewarded video unlocks it, then it downloads and opens.
        done.binding.secondPackItem.rootLayout.performClick();
        settle();
        assertNotNull(done.confirmFragment);
        done.confirmFragment.getDialog().findViewById(R.id.action_confirm_task).performClick();
        waitFor("entered", () -> destination(activity) == R.id.mainFragment);
        settle();
        assertTrue(texts(TestApp.screen(activity).getView()).contains("[Trap Empire]"));
        assertTrue(new File(TestApp.app().getExternalFilesDir(null), "packs/trap_empire/tutorial/trap_empire.json").isFile());
    }

    @Test
    public void coachMarksShowOnceEach() throws Exception {
        MainActivity activity = start();
        SharedPreferences prefs = TestApp.app().getSharedPreferences("InteractionTutorial", 0);
        assertNotNull("first visit: the skip question", activity.findViewById(R.id.tutorial_overlay_first_button));
        assertTrue(prefs.getBoolean("skipTutorialAsked", false));
        activity.findViewById(R.id.tutorial_overlay_first_button).performClick(); // "Start tutorial"
        settle();
        assertNull(activity.findViewById(R.id.tutorial_overlay_first_button));
        assertEquals(R.id.tutorialListFragment, destination(activity));

        // The next visit of the main screen points at the pads once.
        pressBack(activity);
        assertEquals(R.id.mainFragment, destination(activity));
        assertEquals(List.of("Tap a pad to play its sound"), showcases(activity));
        assertTrue(prefs.getBoolean("tutorialListShowcaseShown", false));
        ((MainFragment) TestApp.screen(activity)).binding.packImage.performClick();
        settle();
        assertEquals(List.of(), showcases(activity));

        // First tutorial visit: the preview button, then, after the preview, the first pad.
        rows(activity).get(0).getRoot().performClick();
        settle();
        TutorialFragment tutorial = player(activity);
        assertEquals(List.of("Listen to the pattern first"), showcases(activity));
        assertTrue(prefs.getBoolean("playTutorialShown", false));
        tutorial.binding.previewButton.performClick();
        idleFor(5200);
        settle();
        assertEquals(List.of("Your turn: start with this pad"), showcases(activity));
        touch(tutorial, 0, MotionEvent.ACTION_DOWN);
        touch(tutorial, 0, MotionEvent.ACTION_UP);
        settle();
        assertEquals(List.of(), showcases(activity));
        pressBack(activity);
        pressBack(activity);
        assertEquals(R.id.mainFragment, destination(activity));
        assertEquals(List.of(), showcases(activity));

        // Second visits: none of them again.
        ((MainFragment) TestApp.screen(activity)).binding.packImage.performClick();
        settle();
        rows(activity).get(0).getRoot().performClick();
        settle();
        tutorial = player(activity);
        assertEquals(List.of(), showcases(activity));
        tutorial.binding.previewButton.performClick();
        idleFor(5200);
        settle();
        assertEquals(List.of(), showcases(activity));
    }

    // ---- helpers ----

    private static MainActivity start() throws Exception {
        MainActivity activity = TestApp.launch().get();
        settle();
        assertEquals("the first run opens the pads of the built-in pack", R.id.mainFragment, destination(activity));
        return activity;
    }

    private static int destination(MainActivity activity) {
        return TestApp.nav(activity).getCurrentDestination().getId();
    }

    private static void pressBack(MainActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle();
    }

    /** The tutorial list's rows, once the list is loaded and laid out. */
    private static List<TutorialItemBinding> rows(MainActivity activity) throws Exception {
        assertEquals(R.id.tutorialListFragment, destination(activity));
        TutorialListFragment list = (TutorialListFragment) TestApp.screen(activity);
        RecyclerView view = list.binding.recyclerView;
        waitFor("tutorial rows", () -> list.tutorialAdapter.getItemCount() > 0 && view.getChildCount() == list.tutorialAdapter.getItemCount());
        List<TutorialItemBinding> rows = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) {
            rows.add(DataBindingUtil.getBinding(view.getChildAt(i)));
        }
        return rows;
    }

    /** The tutorial screen, once its player is built from the tutorial file. */
    private static TutorialFragment player(MainActivity activity) throws Exception {
        assertEquals(R.id.tutorialFragment, destination(activity));
        TutorialFragment tutorial = (TutorialFragment) TestApp.screen(activity);
        waitFor("tutorial player", () -> tutorial.viewModel.tutorialSubscription != null);
        return tutorial;
    }

    /** Waits for the take's result (saved, then read back) and lets the result dialog show. */
    private static ItemViewModel result(TutorialFragment tutorial) throws Exception {
        waitFor("result", () -> tutorial.viewModel.progressState.getValue() != null);
        settle();
        return (ItemViewModel) tutorial.viewModel.progressState.getValue();
    }

    private static void play(TutorialFragment tutorial, long lateMs, boolean wrongPad) {
        play(tutorial, lateMs, wrongPad, Long.MAX_VALUE);
    }

    /**
     * Plays the current tutorial's pattern on the pads as a user would, from its first pad: taps,
     * and holds from their start to just past their end. Every press after the first comes lateMs
     * late; wrongPad adds a tap on a pad of the tutorial that is not due (before the second beat).
     * Stops before untilMs; otherwise runs on until the take is over.
     */
    private static void play(TutorialFragment tutorial, long lateMs, boolean wrongPad, long untilMs) {
        TutorialFileInfo info = tutorial.viewModel.currentTutorial;
        float beatMs = 60000f / info.getBpm();
        TreeMap<Long, List<int[]>> events = new TreeMap<>(); // {pad, 0 tap / 1 down / 2 up}
        float beat = 0;
        for (int i = 0; i < info.getBeatmap().length; i++) {
            for (int pad : info.getBeatmap()[i]) {
                events.computeIfAbsent((long) Math.round(beat * beatMs), t -> new ArrayList<>()).add(new int[]{pad, 0});
            }
            beat += info.getIntervals()[i];
        }
        for (int i = 0; i < info.getLongPressBeatmaps().length; i++) {
            float[] startEnd = info.getLongPressBeats()[i];
            for (int pad : info.getLongPressBeatmaps()[i]) {
                events.computeIfAbsent((long) Math.round(startEnd[0] * beatMs), t -> new ArrayList<>()).add(new int[]{pad, 1});
                events.computeIfAbsent((long) Math.round(startEnd[1] * beatMs) + 50, t -> new ArrayList<>()).add(new int[]{pad, 2});
            }
        }
        if (wrongPad) {
            int[] keys = info.getKey();
            events.computeIfAbsent((long) Math.round(beatMs / 2), t -> new ArrayList<>()).add(new int[]{keys[keys.length - 1], 0});
        }
        long now = 0;
        for (Map.Entry<Long, List<int[]>> event : events.entrySet()) {
            long at = event.getKey() == 0 ? 0 : event.getKey() + lateMs;
            if (at >= untilMs) {
                idleFor(untilMs - now);
                return;
            }
            idleFor(at - now);
            now = Math.max(now, at);
            for (int[] press : event.getValue()) {
                if (press[1] != 2) {
                    touch(tutorial, press[0], MotionEvent.ACTION_DOWN);
                }
                if (press[1] != 1) {
                    touch(tutorial, press[0], MotionEvent.ACTION_UP);
                }
            }
        }
        idleFor(2500); // the grace period and the last beat's gap
    }

    /** A finger down or up on pad k of the tutorial screen's pads. */
    private static void touch(TutorialFragment tutorial, int k, int action) {
        TestApp.touchPad(tutorial.binding.padsLayout, k, action);
    }

    private static void assertHint(TutorialFragment tutorial, String title) {
        MessageDialogFragment hint = tutorial.hintDialog;
        assertNotNull("hint " + title, hint);
        assertTrue(texts(hint.getDialog().getWindow().getDecorView()).contains(title));
    }

    /** Collects the early/late labels as they are put over the pads from now on. */
    private static List<String> labels(TutorialFragment tutorial) {
        List<String> labels = new ArrayList<>();
        for (app.databinding.SelectedTextBinding step : tutorial.stepViews) {
            step.label.addTextChangedListener(new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(android.text.Editable s) {
                    labels.add(s.toString());
                }
            });
        }
        return labels;
    }

    /** The coach marks on screen: the text of each shown showcase. */
    private static List<String> showcases(MainActivity activity) {
        List<String> found = new ArrayList<>();
        collectShowcases(activity.getWindow().getDecorView(), found);
        return found;
    }

    private static void collectShowcases(View view, List<String> found) {
        if (view instanceof CancelableTask && ((CancelableTask) view).isShowing()) {
            found.add(((app.cynelix.BaseIndicator) indicator((CancelableTask) view)).text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectShowcases(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    private static Object indicator(CancelableTask showcase) {
        try {
            java.lang.reflect.Field field = com.github.amlcurran.showcaseview.ShowcaseView.class.getDeclaredField("showcaseDrawer");
            field.setAccessible(true);
            return field.get(showcase);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            texts.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    /** best/last/grade of a tutorial of the built-in pack in the UserTutorialInfo table. */
    private static String score(int id) {
        File file = TestApp.app().getDatabasePath("cynelix.db");
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor row = db.rawQuery("SELECT bestScore, lastScore, cachedGrade FROM UserTutorialInfo WHERE id = ? AND packName = ?",
                     new String[]{String.valueOf(id), PACK})) {
            assertTrue("a row for tutorial " + id, row.moveToFirst());
            return row.getInt(0) + "/" + row.getInt(1) + "/" + row.getInt(2);
        }
    }

    private static boolean[] pads(int... on) {
        boolean[] pads = new boolean[12];
        for (int pad : on) {
            pads[pad] = true;
        }
        return pads;
    }

    private static void assertArrayEquals(boolean[] expected, boolean[] actual) {
        assertEquals(Arrays.toString(expected), Arrays.toString(actual));
    }

    /** Runs the main looper for ms, a frame every 16 ms (the paused choreographer draws one frame per step). */
    private static void idleFor(long ms) {
        for (long left = ms; left > 0; left -= 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, left)));
        }
    }

    /** Lets navigation, dialogs and their animations finish. */
    private static void settle() {
        idleFor(1000);
    }

    /** Runs the main looper, frames included, until the condition holds (background work posts to it). */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idleFor(16);
        }
        assertTrue(what, condition.getAsBoolean());
    }
}
