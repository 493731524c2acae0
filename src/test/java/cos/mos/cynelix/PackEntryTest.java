/*
 * One long Robolectric scenario that uses the sound shadow and the class-wide server rule. It
 * installs a pack's files, enters first the built-in pack and then the installed one from the
 * featured cards, and checks pad colours, sound ids, the restored loop and the recorded play.
 * Between the two entries it writes a looper save straight into the app's SQLite file, so entering
 * the pack must read the save back from the database. Last, it reruns the application's onCreate
 * and expects the same pack to be loaded with no choice made.
 */
package cos.mos.cynelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.ViewGroup;

import app.databinding.PackDetailBinding;
import app.packs.PacksScreenBinder;
import app.tutorial2.PadsFragment;
import cos.mos.cynelix.pojos.Pad;
import cos.mos.cynelix.views.MainFragment;
import cos.mos.cynelix.views.PacksFragment;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSoundPool.Playback;


/** Entering a pack from the packs screen, and the next start, which loads it again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.App.class, shadows = TestApp.Sounds.class)
public class PackEntryTest {
    /**
     * Set up once for the class and torn down after its single test.
     */
    @ClassRule
    public static final TestApp.Server SERVER = new TestApp.Server();

    @Test
    public void enteringAPackLoadsItsPadsSoundsAndLoopAndTheNextStartLoadsItAgain() throws Exception {
        // The returned pack directory is later used to build the sample paths the sound shadow
        // records.
        File pack = TestApp.install("neon_nights");
        TestApp.app().getSharedPreferences("InteractionTutorial", 0).edit().putBoolean("navigatedToPacks", true).apply();
        MainActivity activity = TestApp.launch().get();
        PackDetailBinding first = packsScreen(activity);
        // The second featured card having its pack info shows that the list is loaded. The first
        // card holds the built-in pack.
        TestApp.idleUntil("the pack list is loaded", () -> first.secondPackItem.packInfo != null);

        // The built-in pack, loaded at start, is the first featured card.
        first.firstPackItem.thumbnailView.performClick();
        TestApp.idle();
        assertEquals(R.id.mainFragment, TestApp.nav(activity).getCurrentDestination().getId());
        MainFragment builtIn = (MainFragment) TestApp.screen(activity);
        assertEquals("Dubstep Never Stop", builtIn.binding.statusText.getText().toString());
        PadsFragment builtInA = (PadsFragment) builtIn.getChildFragmentManager().findFragmentByTag("PAGE_A_TAG");
        assertEquals(Pad.Color.RED, builtInA.padBindings[0].padButton.color);
        // While the player is muted a tap would play nothing, so the wait comes before the tap.
        TestApp.idleUntil("its samples are loaded", () -> !builtIn.mainViewModel.player.soundPlayer.muted);
        TestApp.tapPad(builtInA.binding.padsLayout, 0);
        TestApp.Sounds sounds = Shadow.extract(builtIn.mainViewModel.player.soundPlayer.soundPool);
        // The Playback holds sound id 1, left and right volume 1, priority 1, no loop and rate 1,
        // so the built-in pack's first sample got id 1.
        assertEquals(List.of(new Playback(1, 1f, 1f, 1, 0, 1f)), sounds.getPathPlaybacks(TestApp.Sounds.sample("A", 1)));
        activity.getOnBackPressedDispatcher().onBackPressed();
        TestApp.idle();
        PackDetailBinding screen = packsScreen(activity);
        TestApp.idleUntil("the pack list is shown again", () -> screen.secondPackItem.packInfo != null);
        // The looper saved a loop for it earlier: 110 BPM, pad A3 on two steps.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(TestApp.app().getDatabasePath("cynelix.db").getPath(), null, 0)) {
            ContentValues state = new ContentValues();
            state.put("packName", "neon_nights");
            state.put("bpm", 110);
            // The returned row id becomes the sid of each step row, which ties the steps to this
            // saved state.
            long sid = db.insert("LooperStateInfo", null, state);
            for (int step : new int[] {0, 8}) {
                ContentValues pad = new ContentValues();
                pad.put("sid", sid);
                // padId carries the step and beatId the pad index, so beatId 2 on steps 0 and 8
                // puts pad A3 on two steps.
                pad.put("padId", step);
                pad.put("beatId", 2);
                db.insert("LooperPadInfo", null, pad);
            }
        }

        screen.secondPackItem.thumbnailView.performClick();
        TestApp.idle();
        assertEquals(R.id.mainFragment, TestApp.nav(activity).getCurrentDestination().getId());
        MainFragment main = (MainFragment) TestApp.screen(activity);
        TestApp.idleUntil("the pack is entered", () -> "Neon Nights".contentEquals(main.binding.statusText.getText()));
        PadsFragment pageA = (PadsFragment) main.getChildFragmentManager().findFragmentByTag("PAGE_A_TAG");
        assertEquals(Pad.Color.CYAN, pageA.padBindings[0].padButton.color);
        assertEquals(Pad.Color.YELLOW, pageA.padBindings[11].padButton.color);
        // Only index 2 matches the inserted beatId, so pad 3 loops and pad 4 does not.
        TestApp.idleUntil("its loop is restored", () -> pageA.padBindings[2].padButton.isLooping);
        assertFalse(pageA.padBindings[3].padButton.isLooping);
        assertTrue("paused", pageA.padBindings[2].padButton.isLoopingPaused);
        assertEquals(110, main.mainViewModel.scheduler.bpm);
        TestApp.idleUntil("its samples are loaded", () -> !main.mainViewModel.player.soundPlayer.muted);
        ViewGroup pads = pageA.binding.padsLayout;
        TestApp.tapPad(pads, 0);
        // The built-in pack's 24 samples took ids 1 to 24, so this pack's first sample gets id 25.
        assertEquals("its sound ids follow the built-in pack's 24", List.of(new Playback(25, 1f, 1f, 1, 0, 1f)),
                sounds.getPathPlaybacks(new File(pack, "audio/A/1.wav").getPath()));
        // A tap on the paused loop's pad plays it, then the loop goes on at each of its steps.
        TestApp.tapPad(pads, 2);
        assertFalse(pageA.padBindings[2].padButton.isLoopingPaused);
        // Integer division from left to right gives 32 * 60000 / 110 / 4 = 4363 ms, 32 sixteenths
        // at 110 BPM. The tap plus steps 0 and 8 make 3 plays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(32 * 60000 / 110 / 4));
        assertEquals(3, sounds.getPathPlaybacks(new File(pack, "audio/A/3.wav").getPath()).size());
        // recentlyPlayed reads the rows with a positive lastPlayTime. That value is not set at
        // once, so it is polled.
        TestApp.idleUntil("it is recently played", () -> recentlyPlayed().contains("neon_nights"));

        // The next start (a new graph) loads it without choosing it: the packs screen's bottom bar
        // shows it and leads to its pads.
        activity.finish();
        ((Application) TestApp.app()).onCreate();
        activity = TestApp.launch().get();
        PackDetailBinding restarted = packsScreen(activity);
        TestApp.idleUntil("the bottom bar shows it", () -> "Neon Nights".contentEquals(restarted.titleText.getText()));
        restarted.bottomBar.performClick();
        TestApp.idle();
        MainFragment again = (MainFragment) TestApp.screen(activity);
        assertEquals("Neon Nights", again.binding.statusText.getText().toString());
        TestApp.idleUntil("its samples are loaded", () -> !again.mainViewModel.player.soundPlayer.muted);
        TestApp.tapPad(((PadsFragment) again.getChildFragmentManager().findFragmentByTag("PAGE_A_TAG")).binding.padsLayout, 0);
        // The new view model has its own sound pool, so its shadow is extracted again.
        sounds = Shadow.extract(again.mainViewModel.player.soundPlayer.soundPool);
        assertTrue(sounds.wasPathPlayed(new File(pack, "audio/A/1.wav").getPath()));
    }

    private static PackDetailBinding packsScreen(MainActivity activity) {
        return (PackDetailBinding) ((PacksScreenBinder) ((PacksFragment) TestApp.screen(activity)).viewDelegate).binding;
    }


    private static List<String> recentlyPlayed() {
        List<String> names = new java.util.ArrayList<>();
        // Opened read-only and closed on each call, so each poll sees the rows committed so far.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(TestApp.app().getDatabasePath("cynelix.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
                Cursor rows = db.rawQuery("SELECT name FROM UserPackInfo WHERE lastPlayTime > 0", null)) {
            while (rows.moveToNext()) {
                names.add(rows.getString(0));
            }
        }
        return names;
    }
}
