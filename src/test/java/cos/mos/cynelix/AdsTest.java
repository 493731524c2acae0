/*
 * Robolectric tests that drive the packs screen and judge the ad outcomes from what the app leaves
 * behind. Interstitial shows are counted from the lines the interstitial manager logs, and the
 * rewarded unlock is judged by where navigation ends up and by the pack folder on disk. The main
 * looper's virtual clock is moved forward by hand to meet load delays and the 30-second spacing
 * between interstitials. One real sleep covers a guard that reads the wall clock.
 */
package cos.mos.cynelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.cynelix.TrackEntry;
import app.cynelix.viewmodel2.LoadState;
import app.cynelix.viewmodel2.PackListState;

import app.packs.PacksScreenBinder;
import cos.mos.cynelix.pojos.PackInfo;
import cos.mos.cynelix.views.PacksFragment;

import java.io.File;
import java.io.IOException;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;


/** The pack entry interstitial and the rewarded video of a pack unlock, through the ad stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.App.class)
public class AdsTest {
    /**
     * As a ClassRule it is set up once before the first test and torn down after the last, so both
     * tests share it.
     */
    @ClassRule
    public static final TestApp.Server SERVER = new TestApp.Server();

    @Before
    public void packsScreen() {
        // Marks the first-run hop to the pads screen as done, so each launch lands on the packs
        // screen that both tests start from.
        TestApp.app().getSharedPreferences("InteractionTutorial", 0).edit().putBoolean("navigatedToPacks", true).apply();
    }

    /** Packs screen: enter the current pack from the bottom bar, then back to the packs screen. */
    private static void enterPackAndReturn(MainActivity activity) {
        PacksFragment packs = (PacksFragment) TestApp.screen(activity);
        ((PacksScreenBinder) packs.viewDelegate).binding.bottomBar.performClick();
        TestApp.idle();
        // The pads screen must be current before back is sent, or the back press would act on the
        // packs screen itself.
        assertEquals(R.id.mainFragment, TestApp.nav(activity).getCurrentDestination().getId());
        // Back goes as a key-down then key-up pair, the way a hardware key arrives, and the idle
        // after it lets the navigation settle.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        TestApp.idle();
        assertEquals(R.id.packsFragment, TestApp.nav(activity).getCurrentDestination().getId());
    }

    /** Interstitials the ad manager showed (its log line for each show through the stand-in). */
    private static long interstitialsShown() {
        // Counts over the test's whole log, so the value only grows and the assertions compare
        // running totals.
        return ShadowLog.getLogsForTag("InterstitialManager").stream()
                .filter(log -> log.msg.contains("show interstitial success")).count();
    }

    @Test
    public void packEntryShowsAnInterstitialAtMostOncePer30s() throws InterruptedException {
        TestApp.offline();
        MainActivity activity = TestApp.launch().get();
        // The device has been up a while; the ads have loaded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));

        enterPackAndReturn(activity);
        assertEquals("shown on the first entry", 1, interstitialsShown());
        // Ten seconds after the first show is still inside the 30-second window, so the next entry
        // must not show an interstitial.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        enterPackAndReturn(activity);
        assertEquals("none within 30 s", 1, interstitialsShown());
        // Ten plus 25 seconds puts the virtual clock 35 seconds past the first show, beyond the
        // window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        // The ad manager's own guard against double shows (200 ms) reads the wall clock.
        Thread.sleep(200);
        enterPackAndReturn(activity);
        assertEquals("again after 30 s", 2, interstitialsShown());
    }

    @Test
    public void theRewardedVideoUnlocksANonFreePack() throws InterruptedException {
        MainActivity activity = TestApp.launch().get();
        PacksFragment packs = (PacksFragment) TestApp.screen(activity);
        // The entries are read from the view model, so the list must finish loading before it is
        // indexed.
        TestApp.idleUntil("the pack list loads", () -> packs.packsViewModel.loadState.getValue() == LoadState.LOADED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the video has loaded
        List<?> entries = ((PackListState) packs.packsViewModel.packListState.getValue()).entries;
        int index = 0;
        // A linear search by name. If trap_empire is missing, get throws IndexOutOfBoundsException
        // and the test fails there.
        while (!((PackInfo) ((TrackEntry) entries.get(index)).item).getName().equals("trap_empire")) {
            index++;
        }
        // A free pack would not go through the reward, so the test first proves that this one is
        // locked.
        assertFalse(((PackInfo) ((TrackEntry) entries.get(index)).item).isFree());

        // The first genre page lists the packs after the two featured ones.
        ViewPager pager = ((PacksScreenBinder) packs.viewDelegate).binding.pager;
        RecyclerView list = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView().findViewById(R.id.fragment_channel_packs_list);
        // The row is the entry index minus the two featured packs.
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which
        // would fail here.
        list.findViewHolderForAdapterPosition(index - 2).itemView.performClick();
        TestApp.idle();
        // Watch: the navigator downloads only on the video's reward.
        packs.confirmDialog.r0.findViewById(R.id.action_confirm_task).performClick();
        TestApp.idleUntil("downloaded after the reward, and entered",
                () -> TestApp.nav(activity).getCurrentDestination().getId() == R.id.mainFragment);
        // The folder under the app's external files directory is what a finished download leaves
        // behind.
        assertTrue(new File(activity.getExternalFilesDir(null), "packs/trap_empire").isDirectory());
    }
}
