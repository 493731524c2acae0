/*
 * Covers the settings screen, reached from the packs screen's settings button, and the debug
 * screen, reached by long-pressing the settings title. The first test checks the rate and share
 * intents and the A/B toast, then shows that rating suppresses the prompt on the next launch. The
 * second test saves a local pack server in the debug screen and passes every tutorial of the
 * current pack. It then navigates back up and reruns CosmosApplication.onCreate as a restart,
 * after which the pack list has to come from that server. openSettings is static so other tests
 * can reuse the navigation.
 */
package cos.mos.cynelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import app.cynelix.TrackEntry;
import app.cynelix.core.PackSession;
import app.cynelix.viewmodel2.LoadState;
import app.cynelix.viewmodel2.PackListState;
import app.databinding.PreferenceFragmentBindingImpl;
import app.packs.PacksScreenBinder;
import app.repository.PackTutorialRepository;
import cos.mos.cynelix.pojos.PackFileInfo;
import cos.mos.cynelix.pojos.PackInfo;
import cos.mos.cynelix.pojos.TutorialInfo;
import cos.mos.cynelix.views.DebugFragment;
import cos.mos.cynelix.views.PacksFragment;
import cos.mos.cynelix.views.PreferenceFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.PackServer;

/** The settings and debug screens, from the packs screen's settings button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.App.class)
public class SettingsTest {
    @Before
    public void packsScreen() {
        // Starting on the packs screen is what makes the settings button reachable after launch.
        TestApp.app().getSharedPreferences("InteractionTutorial", 0).edit().putBoolean("navigatedToPacks", true).apply();
    }

    /** Packs screen, settings button: the settings screen's binding. */
    static PreferenceFragmentBindingImpl openSettings(MainActivity activity) {
        // rightArrow is the packs screen's settings button, and the destination check fails before
        // the cast if it navigated elsewhere.
        PacksFragment packs = (PacksFragment) TestApp.screen(activity);
        ((PacksScreenBinder) packs.viewDelegate).binding.rightArrow.performClick();
        TestApp.idle();
        assertEquals(R.id.preferenceFragment, TestApp.nav(activity).getCurrentDestination().getId());
        return (PreferenceFragmentBindingImpl) ((PreferenceFragment) TestApp.screen(activity)).binding;
    }

    @Test
    public void rateOpensStoreAndStopsThePromptShareSendsTextTitleShowsGroup() {
        TestApp.offline();
        ActivityController<MainActivity> controller = TestApp.launch();
        MainActivity activity = controller.get();
        PreferenceFragmentBindingImpl settings = openSettings(activity);

        settings.rateItem.o.performClick();
        // Rating opens the store listing for this package with ACTION_VIEW.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=cos.mos.cynelix", store.getDataString());

        settings.shareItem.o.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent as its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(activity.getString(R.string.share_text, "cos.mos.cynelix"), share.getStringExtra(Intent.EXTRA_TEXT));

        settings.titleView.performLongClick();
        // The A/B flag is read with the same false default, so the expected toast follows
        // whichever group was drawn.
        boolean groupA = TestApp.app().getSharedPreferences("abTestPreference", 0).getBoolean("ab", false);
        assertEquals(groupA ? "A13" : "B13", ShadowToast.getTextOfLatestToast());

        // Rated: the second launch, which would show the rating prompt, shows none.
        controller.pause().stop().destroy();
        // The second launch is the one RatingPromptTest shows prompting, so a missing dialog here
        // is the effect of having rated.
        TestApp.launch();
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void debugScreenSavesTheServerTheNextStartListsAndPassesTheCurrentPacksTutorials() throws Exception {
        // The server is not offline-stubbed here, and the finally block stops it even when an
        // assertion fails.
        PackServer server = new PackServer();
        String address = server.start();
        try {
            ActivityController<MainActivity> controller = TestApp.launch();
            MainActivity activity = controller.get();
            openSettings(activity).titleView.performLongClick();
            TestApp.idle();
            assertEquals(R.id.debugFragment, TestApp.nav(activity).getCurrentDestination().getId());
            DebugFragment debug = (DebugFragment) TestApp.screen(activity);
            debug.binding.toggleSwitch.setChecked(true);
            debug.binding.editText.setText(address);
            // The primary button saves the switch state and address under DebugManager, where
            // TestApp.App looks for the address on the next onCreate.
            debug.binding.primaryButton.performClick();
            SharedPreferences prefs = TestApp.app().getSharedPreferences("DebugManager", 0);
            assertTrue(prefs.getBoolean("debugEnabled", false));
            assertEquals(address, prefs.getString("serverAddress", null));

            // Pass all: every tutorial of the current pack gets a passing score.
            debug.binding.secondaryButton.performClick();
            assertEquals("DONE", ShadowToast.getTextOfLatestToast());
            // The PackSession is reached through debug.model.debugLogger, and its selected pack
            // must be the default pack.
            PackFileInfo pack = (PackFileInfo) ((PackSession) debug.model.debugLogger.get()).selectedPack.getValue();
            assertEquals(PackSession.DEFAULT_PACK, pack.name);
            // blockingFirst takes the first emission of the repository's stream, so this call
            // waits for the tutorials to load.
            List<TutorialInfo> tutorials = (List<TutorialInfo>) ((PackTutorialRepository) debug.model.crashLogger.get()).loadTutorials(pack).blockingFirst();
            assertFalse(tutorials.isEmpty());
            for (TutorialInfo tutorial : tutorials) {
                // A tutorial counts as passed when its score equals the first entry of its grades.
                assertEquals("a passing score", tutorial.getFileInfo().getGrades()[0], tutorial.getScore());
                assertFalse(tutorial.isLocked());
            }

            up(debug.binding.toolbar);
            assertEquals(R.id.preferenceFragment, TestApp.nav(activity).getCurrentDestination().getId());
            up(((PreferenceFragment) TestApp.screen(activity)).binding.toolbar);
            assertEquals(R.id.packsFragment, TestApp.nav(activity).getCurrentDestination().getId());

            // The next start takes its packs from that server.
            controller.pause().stop().destroy();
            ((CosmosApplication) TestApp.app()).onCreate();
            PacksFragment packs = (PacksFragment) TestApp.screen(TestApp.launch().get());
            TestApp.idleUntil("the pack list loads", () -> packs.packsViewModel.loadState.getValue() == LoadState.LOADED);
            List<String> names = new ArrayList<>();
            for (Object entry : ((PackListState) packs.packsViewModel.packListState.getValue()).entries) {
                names.add(((PackInfo) ((TrackEntry) entry).item).getName());
            }
            // containsAll allows the list to hold other entries as well, such as the built-in
            // pack.
            assertTrue(names.toString(), names.containsAll(List.of("neon_nights", "autumn_piano", "trap_empire")));
        } finally {
            server.stop();
        }
    }

    /** Taps the toolbar's navigation (up) button. */
    private static void up(Toolbar toolbar) {
        // The navigation button is the toolbar's ImageButton child, and every ImageButton child
        // gets clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        TestApp.idle();
    }
}
