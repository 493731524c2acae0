package cos.mos.cynelix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import app.packs.PacksScreenBinder;
import cos.mos.cynelix.views.PacksFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** J4: interstitials where the code shows them, through the ad stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.App.class)
public class AdsTest {
    @Before
    public void packsScreen() {
        TestApp.offline();
        TestApp.app().getSharedPreferences("InteractionTutorial", 0).edit().putBoolean("navigatedToPacks", true).apply();
    }

    /** Packs screen: enter the current pack from the bottom bar, then back to the packs screen. */
    private static void enterPackAndReturn(MainActivity activity) {
        PacksFragment packs = (PacksFragment) TestApp.screen(activity);
        ((PacksScreenBinder) packs.viewDelegate).binding.bottomBar.performClick();
        TestApp.idle();
        assertEquals(R.id.mainFragment, TestApp.nav(activity).getCurrentDestination().getId());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        TestApp.idle();
        assertEquals(R.id.packsFragment, TestApp.nav(activity).getCurrentDestination().getId());
    }

    /** Interstitials the ad manager showed (its log line for each show through the stand-in). */
    private static long interstitialsShown() {
        return ShadowLog.getLogsForTag("InterstitialManager").stream()
                .filter(log -> log.msg.contains("show interstitial success")).count();
    }

    @Test
    public void packEntryShowsAnInterstitialAtMostOncePer30s() throws InterruptedException {
        MainActivity activity = TestApp.launch().get();
        // The device has been up a while; the ads have loaded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));

        enterPackAndReturn(activity);
        assertEquals("shown on the first entry", 1, interstitialsShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        enterPackAndReturn(activity);
        assertEquals("none within 30 s", 1, interstitialsShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        // The ad manager's own guard against double shows (200 ms) reads the wall clock.
        Thread.sleep(200);
        enterPackAndReturn(activity);
        assertEquals("again after 30 s", 2, interstitialsShown());
    }
}
