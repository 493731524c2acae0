/*
 * Launches MainActivity under Robolectric with no server. The tests check the start destination,
 * the order in which back-press listeners are reached, and how the first-run flag in the
 * InteractionTutorial preferences changes where the app starts. They also check that immersive
 * mode is counted in nested sessions, tied to the activity being started or stopped. Immersive
 * mode counts as on only when the decor view's system UI flags and the overlay's visibility agree.
 */
package cos.mos.cynelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import app.cynelix.BackPressListener;
import app.cynelix.viewmodel2.LoadState;
import app.packs.PacksScreenBinder;
import cos.mos.cynelix.views.MainFragment;
import cos.mos.cynelix.views.PacksFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The start, navigation, back presses and immersive mode (MainActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.App.class)
public class MainActivityTest {
    /**
     * Both flags must be present together. assertImmersive masks the visibility with the pair and
     * compares the result with the pair.
     */
    private static final int IMMERSIVE = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    @Before
    public void noServer() {
        TestApp.offline();
    }

    @Test
    public void launcherStartShowsPacksScreenAndBackReachesListenersThenActivity() throws Exception {
        // As after a first run, which passes on to the pads once.
        TestApp.app().getSharedPreferences("InteractionTutorial", 0).edit().putBoolean("navigatedToPacks", true).apply();
        MainActivity activity = TestApp.launch().get();

        assertEquals(R.id.packsFragment, TestApp.nav(activity).getCurrentDestination().getId());
        PacksFragment packs = (PacksFragment) TestApp.screen(activity);
        assertTrue("B layout by default", packs.viewDelegate instanceof PacksScreenBinder);
        // Without a server the load ends in FAILED. Waiting for that keeps the later assertions
        // from racing the load.
        TestApp.idleUntil("the pack list load fails without a server",
                () -> packs.packsViewModel.loadState.getValue() == LoadState.FAILED);
        assertImmersive(activity, true);

        List<String> heard = new ArrayList<>();
        // Only onTutorialFinished is overridden here, yet the assertion expects "first" before
        // "second", so a back press reaches this listener through that method.
        activity.backPressListeners.add(new BackPressListener() {
            @Override
            public void onTutorialFinished() {
                heard.add("first");
            }
        });
        activity.backPressListeners.add(new BackPressListener() {
            @Override
            public void onBackPressed() {
                heard.add("second");
            }
        });
        pressBack(activity);
        assertEquals(List.of("first", "second"), heard);
        // The packs start destination has nothing left to pop, so the press finishes the activity.
        assertTrue("the start destination hands the press on to the activity", activity.isFinishing());
    }

    @Test
    public void firstRunPassesOnToPadsOnceAndBackReturnsToPacks() throws Exception {
        // No navigatedToPacks flag is set, so this launch counts as a first run and lands on the
        // pads screen.
        ActivityController<MainActivity> first = TestApp.launch();
        MainActivity activity = first.get();
        assertEquals(R.id.mainFragment, TestApp.nav(activity).getCurrentDestination().getId());
        MainFragment pads = (MainFragment) TestApp.screen(activity);
        // The pads screen is registered while it is shown and must be gone from the list once it
        // is popped, as checked after the back press.
        assertTrue("the pads screen listens to back presses", activity.backPressListeners.contains(pads));
        assertImmersive(activity, true);

        pressBack(activity);
        TestApp.idle();
        assertFalse(activity.backPressListeners.contains(pads));
        assertEquals(R.id.packsFragment, TestApp.nav(activity).getCurrentDestination().getId());
        assertFalse(activity.isFinishing());
        assertImmersive(activity, true);
        // Tearing the first activity down before the next launch shows that the hop to the pads is
        // not repeated: the second start stays on the packs screen.
        first.pause().stop().destroy();

        // The next start stays on the packs screen.
        activity = TestApp.launch().get();
        assertEquals(R.id.packsFragment, TestApp.nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void immersiveSessionsNest() {
        TestApp.app().getSharedPreferences("InteractionTutorial", 0).edit().putBoolean("navigatedToPacks", true).apply();
        ActivityController<MainActivity> controller = TestApp.launch();
        MainActivity activity = controller.get();
        // The packs screen holds one session while it is started; a second one nests in it.
        activity.beginImmersiveSession();
        // Exiting once closes only the inner session, so the flags and the overlay stay on.
        activity.exitImmersiveMode();
        assertImmersive(activity, true);
        // Stopping releases the packs screen's session, leaving none, so immersive mode turns off.
        // Starting again and idling brings it back.
        controller.pause().stop();
        assertImmersive(activity, false);
        controller.start();
        TestApp.idle();
        assertImmersive(activity, true);
    }

    private static void pressBack(MainActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        TestApp.idle();
    }

    private static void assertImmersive(MainActivity activity, boolean immersive) {
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        // The flags and the overlay must both match the expected state; checking either alone
        // would miss a mode applied only halfway.
        assertEquals(immersive, (flags & IMMERSIVE) == IMMERSIVE);
        assertEquals(immersive, activity.fullscreenOverlay.getVisibility() == View.VISIBLE);
    }
}
