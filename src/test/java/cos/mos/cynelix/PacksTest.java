/*
 * Robolectric tests that drive the pack browser, pack previews, pack downloads and the My packs
 * list from a launched MainActivity, against the HTTP pack server held by the SERVER class rule.
 * Most tests first wait in loadedPacks for the pack list to reach LOADED, then find views by
 * walking the window's view tree through shownList, row, withText and all/collect. Tests that need
 * other server answers add a context on SERVER.server.http and remove it in a finally block,
 * because the one server is shared by every test in the class. Database rows are written through
 * inDatabase on a worker thread, and the UI then picks them up while the tests poll with
 * TestApp.idleUntil.
 */
package cos.mos.cynelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.cynelix.MusicPlaylistManager;
import app.cynelix.TrackEntry;
import app.cynelix.core.AdController;
import app.cynelix.viewmodel2.LoadState;
import app.cynelix.viewmodel2.PackListItem;
import app.databinding.PackDetailBinding;
import app.databinding.PackItemBindingBase;
import app.packs.PackBrowserNavigator;
import app.packs.PacksPresenter;
import app.packs.PacksScreenBinder;
import app.packs.SlotState;
import app.tutorial.SequenceHolder;
import app.tutorial2.GridFragment;
import app.tutorial2.PadsFragment;
import cos.mos.cynelix.customviews.PlayPauseButton;
import cos.mos.cynelix.views.MainFragment;
import cos.mos.cynelix.views.PacksFragment;
import server.PackServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.Consumer;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The pack browser, preview, download and my packs: from MainActivity, against the pack server
 * stand-in (stubs/server: dubstep_never_stop and neon_nights featured, autumn_piano free,
 * trap_empire not free).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.App.class)
public class PacksTest {
    /**
     * One server serves the whole class, so any context a test adds on it stays in place for later
     * tests unless that test removes it itself.
     */
    @ClassRule
    public static final TestApp.Server SERVER = new TestApp.Server();

    /**
     * Runs before each test. The preference write must happen before TestApp.launch so the
     * activity reads it at start. The MediaInfo is a 4000 ms duration with a 10 ms preparation
     * delay, so players are not yet playing until the main looper has been idled a little.
     */
    @Before
    public void afterFirstRun() {
        // As after a first run, which passes on to the pads once (MainActivityTest).
        TestApp.app().getSharedPreferences("InteractionTutorial", 0).edit().putBoolean("navigatedToPacks", true).apply();
        // Robolectric's MediaPlayer plays any URL as a 4 s track once it knows its length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4000, 10));
    }

    @Test
    public void browserListsServedPacksInFeaturedCardsAndGenreTabs() throws Exception {
        // get() hands back the launched activity; every later lookup goes through its window.
        MainActivity activity = TestApp.launch().get();
        PacksFragment packs = loadedPacks(activity);
        // Without useLayoutA the packs screen's viewDelegate is expected to be a
        // PacksScreenBinder, whose binding holds the featured cards, the tabs and the arrows; the
        // casts fail on the other layout.
        PackDetailBinding screen = (PackDetailBinding) ((PacksScreenBinder) packs.viewDelegate).binding;

        // The first two packs of resources.json are the featured cards.
        assertEquals("dubstep_never_stop", screen.firstPackItem.packInfo.getName());
        assertEquals("neon_nights", screen.secondPackItem.packInfo.getName());
        assertEquals("Dubstep Never Stop", text(screen.titleText));

        // The "All" tab lists the others with their finished/total tutorials and a label: free, or
        // the lock of a pack that needs a video.
        RecyclerView all = shownList(activity);
        // Five packs are served, but the two featured ones sit on cards, so the All list holds
        // only the two others as rows.
        assertEquals(2, all.getChildCount());
        View piano = row(all, "Autumn Piano");
        View trap = row(all, "Trap Empire");
        assertNotNull(withText(piano, "0/3"));
        assertNotNull(withText(trap, "0/4"));
        PackItemBindingBase free = ((SequenceHolder) all.getChildViewHolder(piano)).binder.binding;
        PackItemBindingBase locked = ((SequenceHolder) all.getChildViewHolder(trap)).binder.binding;
        // The two labels are shown the other way round: a free pack shows premiumIcon with the
        // ic_free drawable, while a locked pack shows badge with ic_locked instead.
        assertTrue(free.premiumIcon.isShown());
        assertFalse(free.badge.isShown());
        assertFalse(locked.premiumIcon.isShown());
        assertTrue(locked.badge.isShown());
        assertEquals(R.drawable.ic_free, drawableId(free.premiumIcon));
        assertEquals(R.drawable.ic_locked, drawableId(locked.badge));

        // A genre tab lists the packs of its genre only.
        ViewGroup tabStrip = (ViewGroup) screen.tabs.getChildAt(0);
        assertNotNull(withText(tabStrip.getChildAt(3), "Trap"));
        tabStrip.getChildAt(3).performClick();
        // A second of looper time lets the tab switch and page change run, and frames then draws
        // so the scrolling views reach their new place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        frames(activity);
        // shownList is looked up again because the shown list is now the Trap page's, not the All
        // page's.
        RecyclerView trapTab = shownList(activity);
        assertEquals(1, trapTab.getChildCount());
        assertNotNull(row(trapTab, "Trap Empire"));
    }

    @Test
    public void carouselTurnsToTheNextFeaturedCardAfterTenSeconds() {
        MainActivity activity = TestApp.launch().get();
        PacksScreenBinder screen = (PacksScreenBinder) loadedPacks(activity).viewDelegate;
        // The left arrow's resource id is kept so the test can check that, on page 1, the right
        // arrow shows the drawable the left arrow had.
        int left = drawableId(screen.binding.leftArrow);

        // Eleven seconds is just past the ten-second turn, so exactly one turn falls inside the
        // idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        frames(activity);
        assertEquals(1, screen.binding.snapScroll.currentPage);
        // Page n is scrolled to n times the view's width; for page 1 that is one width.
        assertEquals(screen.binding.snapScroll.getWidth(), screen.binding.snapScroll.getScrollX());
        assertEquals("the arrows turn with the page", left, drawableId(screen.binding.rightArrow));

        // At the last card it turns back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        frames(activity);
        assertEquals(0, screen.binding.snapScroll.currentPage);
        assertEquals(left, drawableId(screen.binding.leftArrow));
    }

    @Test
    public void finishedTutorialsInTheDatabaseShowInTheListAtOnce() throws Exception {
        MainActivity activity = TestApp.launch().get();
        loadedPacks(activity);
        // The rows are written after the list has loaded, so the test shows that the list follows
        // later database changes and not only the first read.
        inDatabase(db -> {
            db.execSQL("INSERT INTO UserPackInfo (name, lastPlayTime) VALUES (?, ?)", new Object[] {"autumn_piano", 1L});
            // The grade is 4 - id except for id 2, giving grades 3, 0 and 1 for ids 1, 2 and 3;
            // two of the three count as finished, hence "2/3".
            for (int id = 1; id <= 3; id++) {
                // Grades 3 and 1 are finished tutorials, grade 0 is not.
                db.execSQL("INSERT INTO UserTutorialInfo (id, packName, bestScore, lastScore, cachedGrade) VALUES (?, ?, ?, ?, ?)",
                        new Object[] {id, "autumn_piano", 90, 90, id == 2 ? 0 : 4 - id});
            }
        });
        // Polled, because the change reaches the list only after the database write has been
        // observed and the row rebound.
        TestApp.idleUntil("the count follows the database",
                () -> withText(row(shownList(activity), "Autumn Piano"), "2/3") != null);
        assertNotNull("packs without statistics keep theirs", withText(row(shownList(activity), "Trap Empire"), "0/4"));
    }

    @Test
    public void failedLoadShowsTheFailureAndRetryLoadsTheList() throws Exception {
        // The list view with its failure and retry is the packs screen's A layout.
        useLayoutA();
        // A length of -1 sends the 503 with no body, so the first load of the list fails.
        SERVER.server.http.createContext("/resources.json", exchange -> {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        MainActivity activity;
        try {
            activity = TestApp.launch().get();
            PacksFragment packs = (PacksFragment) TestApp.screen(activity);
            assertTrue(packs.viewDelegate instanceof PacksPresenter);
            // The load runs off the main thread, so the state is polled until it reads FAILED.
            TestApp.idleUntil("the load fails", () -> packs.packsViewModel.loadState.getValue() == LoadState.FAILED);
            TestApp.idle();
            assertTrue(activity.findViewById(R.id.fragment_packs_retry).isShown());
            assertTrue(activity.findViewById(R.id.fragment_packs_view10).isShown());
        } finally {
            // The 503 context is removed before the retry, so the retry's request is answered
            // normally; the finally also keeps it from failing later tests.
            SERVER.server.http.removeContext("/resources.json");
        }

        activity.findViewById(R.id.fragment_packs_retry).performClick();
        // A quick second tap, before the views are rebound, is ignored.
        activity.findViewById(R.id.fragment_packs_retry).performClick();
        // The screen is looked up again after the retry rather than reusing the one from the try
        // block.
        PacksFragment packs = (PacksFragment) TestApp.screen(activity);
        TestApp.idleUntil("the retry loads", () -> packs.packsViewModel.loadState.getValue() == LoadState.LOADED);
        TestApp.idle();
        // After a successful retry the retry button is hidden again and the list rows are shown.
        assertFalse(activity.findViewById(R.id.fragment_packs_retry).isShown());
        RecyclerView list = shownList(activity);
        assertNotNull(row(list, "Autumn Piano"));
        assertNotNull(row(list, "Trap Empire"));
    }

    @Test
    public void previewPlaysWithProgressASecondTapStopsItAndAThirdPlaysItFromTheStart() throws Exception {
        MainActivity activity = TestApp.launch().get();
        PacksFragment packs = loadedPacks(activity);
        View piano = row(shownList(activity), "Autumn Piano");
        PlayPauseButton button = piano.findViewById(R.id.pack_item_play);

        // A tap on the row's progress view starts that pack's preview; 1500 ms covers the 10 ms
        // preparation and lets at least a second of play be reported.
        piano.findViewById(R.id.progress_view).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        MediaPlayer player = packs.packsViewModel.playlistManager.player.mediaPlayer;
        assertEquals(music("autumn_piano"), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
        // The button's max is the player's duration, the 4000 ms set in afterFirstRun.
        assertEquals(4000, button.max);
        assertTrue("progress " + button.progress, button.progress >= 1000);
        // The button's first state is the playing attribute while the preview plays, and 0 once it
        // stops.
        assertEquals(R.attr.state_playing, button.stateArray[0]);

        piano.findViewById(R.id.progress_view).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // IDLE is the shadow's state after a reset, so the second tap stops the player rather than
        // only pausing it.
        assertEquals("stopped", ShadowMediaPlayer.State.IDLE, shadowOf(player).getState());
        assertEquals(0, button.stateArray[0]);

        // A third tap plays the track again from the start.
        piano.findViewById(R.id.progress_view).performClick();
        // After 300 ms a replay from the start is still under 1000 ms in, while a resumed one
        // would be past the 1000 ms reached before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(player.isPlaying());
        assertTrue("position " + player.getCurrentPosition(), player.getCurrentPosition() < 1000);
        assertEquals(R.attr.state_playing, button.stateArray[0]);
    }

    @Test
    public void previewOfAnotherPackStopsTheFirstAndLeavingTheScreenStopsIt() {
        MainActivity activity = TestApp.launch().get();
        PacksFragment packs = loadedPacks(activity);
        MusicPlaylistManager playlist = packs.packsViewModel.playlistManager;
        PackDetailBinding screen = (PackDetailBinding) ((PacksScreenBinder) packs.viewDelegate).binding;

        // The current pack's music from the bottom bar, then a featured card's.
        screen.clickArea.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(music("dubstep_never_stop"), shadowOf(playlist.player.mediaPlayer).getDataSource());
        assertTrue(playlist.stubState.isActive.l);
        // The second card's play button switches the one player to neon_nights: stubState turns
        // off and getState(1) turns on.
        screen.secondPackItem.playPauseButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(music("neon_nights"), shadowOf(playlist.player.mediaPlayer).getDataSource());
        assertFalse(playlist.stubState.isActive.l);
        assertTrue(playlist.getState(1).isActive.l);
        // The player is kept so its state can be checked after the screen has been left.
        MediaPlayer player = playlist.player.mediaPlayer;

        // Opening My music stops the packs screen's preview.
        screen.leftArrow.performClick();
        TestApp.idle();
        assertEquals(R.id.personalFragment, TestApp.nav(activity).getCurrentDestination().getId());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertFalse(playlist.getState(1).isActive.l);
    }

    @Test
    public void freePackDownloadsWithProgressIsUnzippedAndOpensWithItsSamples() throws Exception {
        MainActivity activity = TestApp.launch().get();
        PacksFragment packs = loadedPacks(activity);
        List<Integer> progress = new ArrayList<>();
        // Records every value the navigator posts: the slot's version, or null when the slot is
        // cleared as the dialog closes.
        packs.packsViewModel.navigator.progress.observeForever(slot -> progress.add(slot == null ? null : ((SlotState) slot).version));

        // The free pack has no confirm step: the tap opens the progress dialog at once and the
        // navigator's state becomes 3 while the download runs.
        row(shownList(activity), "Autumn Piano").performClick();
        assertNotNull("the progress dialog", packs.downloadDialog);
        assertEquals(3, packs.packsViewModel.navigator.state);
        TestApp.idleUntil("the pack opens", () -> TestApp.nav(activity).getCurrentDestination().getId() == R.id.mainFragment);

        // 0-90 while downloading, 90-100 while unzipping, then the dialog closes.
        assertEquals(Integer.valueOf(0), progress.get(0));
        assertNull(progress.get(progress.size() - 1));
        assertEquals(Integer.valueOf(100), progress.get(progress.size() - 2));
        assertTrue(progress.toString(), progress.contains(90));
        // The loop stops before the final null, so every recorded number is checked to be no less
        // than the one before it.
        for (int i = 1; i < progress.size() - 1; i++) {
            assertTrue(progress.toString(), progress.get(i) >= progress.get(i - 1));
        }
        assertNull(packs.downloadDialog);

        // Packs unzip into packs/<name> under the app's external files dir, next to where the zip
        // was downloaded.
        File pack = new File(activity.getExternalFilesDir(null), "packs/autumn_piano");
        assertTrue(new File(pack, "keyboard/autumn_piano.json").isFile());
        assertTrue(new File(pack, "tutorial/autumn_piano.json").isFile());
        // Twelve files in audio/B show the zip's folders were unpacked in full, not only their top
        // level.
        assertEquals(12, new File(pack, "audio/B").list().length);
        assertFalse("the zip is removed", new File(pack.getParentFile(), "autumn_piano.zip").exists());

        // The main screen plays the pack's own samples.
        MainFragment main = (MainFragment) TestApp.screen(activity);
        TestApp.idleUntil("the pack is entered", () -> "Autumn Piano".contentEquals(main.binding.statusText.getText()));
        // Pads are tapped only after the sound player is no longer muted, or a tap would play
        // nothing.
        TestApp.idleUntil("its samples load", () -> !main.mainViewModel.player.soundPlayer.muted);
        // Pad 0 of the pads page tagged PAGE_A_TAG plays audio/A/1.wav from the unzipped pack, not
        // a built-in sample.
        TestApp.tapPad(((PadsFragment) main.getChildFragmentManager().findFragmentByTag("PAGE_A_TAG")).binding.padsLayout, 0);
        assertTrue(shadowOf(main.mainViewModel.player.soundPlayer.soundPool).wasPathPlayed(new File(pack, "audio/A/1.wav").getPath()));

        // Back on the packs screen it is installed: a tap enters it without a download.
        TestApp.nav(activity).popBackStack();
        TestApp.idle();
        PacksFragment again = (PacksFragment) TestApp.screen(activity);
        TestApp.idleUntil("the list", () -> again.packsViewModel.loadState.getValue() == LoadState.LOADED);
        row(shownList(activity), "Autumn Piano").performClick();
        TestApp.idle();
        // State 0 after the tap shows no download started, and the pack opens straight away.
        assertEquals(0, again.packsViewModel.navigator.state);
        assertEquals(R.id.mainFragment, TestApp.nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void packThatIsNotFreeStaysLockedWithoutTheVideosReward() throws Exception {
        // (Its unlock by the rewarded video: AdsTest.)
        MainActivity activity = TestApp.launch().get();
        PacksFragment packs = loadedPacks(activity);
        PackBrowserNavigator navigator = packs.packsViewModel.navigator;

        // The prompt declined.
        row(shownList(activity), "Trap Empire").performClick();
        TestApp.idle();
        assertEquals("Watch", text(packs.confirmDialog.getDialog().findViewById(R.id.action_confirm_task)));
        packs.confirmDialog.getDialog().findViewById(R.id.action_cancel_task).performClick();
        TestApp.idle();
        assertNull(packs.confirmDialog);
        assertEquals(0, navigator.state);

        // Watch, while no video has loaded yet.
        assertFalse(AdController.hasVideoAdReady());
        row(shownList(activity), "Trap Empire").performClick();
        TestApp.idle();
        packs.confirmDialog.getDialog().findViewById(R.id.action_confirm_task).performClick();
        TestApp.idle();
        assertNull(packs.confirmDialog);
        assertEquals(0, navigator.state);

        assertNull(packs.downloadDialog);
        assertFalse(new File(activity.getExternalFilesDir(null), "packs/trap_empire").exists());
        assertEquals(R.id.packsFragment, TestApp.nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void cancelInTheProgressDialogStopsTheDownloadAndRemovesThePartialFile() throws Exception {
        // The zip comes in two halves; the second waits until the test lets it go.
        CountDownLatch secondHalf = new CountDownLatch(1);
        SERVER.server.http.createContext("/packs/neon_nights.zip", exchange -> {
            // The declared length is 100000 bytes, but only 50000 are sent before the wait, so the
            // client keeps waiting for the rest.
            exchange.sendResponseHeaders(200, 100000);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(new byte[50000]);
                out.flush();
                secondHalf.await();
                out.write(new byte[50000]);
            } catch (InterruptedException | IOException e) {
                // the client has gone
            } finally {
                exchange.close();
            }
        });
        try {
            MainActivity activity = TestApp.launch().get();
            PacksFragment packs = loadedPacks(activity);
            File zip = new File(activity.getExternalFilesDir(null), "packs/neon_nights.zip");
            ((PackDetailBinding) ((PacksScreenBinder) packs.viewDelegate).binding).secondPackItem.thumbnailView.performClick();
            // Half the bytes give 45, half of the 0-90 download range (50000 / 100000 * 90), once
            // the first half is on disk and the dialog is showing.
            TestApp.idleUntil("half is downloaded", () -> zip.length() == 50000
                    && packs.downloadDialog.getDialog() != null
                    && text(packs.downloadDialog.getDialog().findViewById(R.id.download_dialog_count)).equals("45"));

            // A tap on the download icon leaves the download running.
            View icon = packs.downloadDialog.getDialog().findViewById(R.id.download_dialog_left_icon);
            // getLeft and getTop are in the parent's coordinates, so the down and up events go
            // through the parent's dispatch one pixel inside the icon, as a real tap would.
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                MotionEvent event = MotionEvent.obtain(0, 0, action, icon.getLeft() + 1, icon.getTop() + 1, 0);
                ((View) icon.getParent()).dispatchTouchEvent(event);
                event.recycle();
            }
            TestApp.idle();
            // The icon tap must not cancel anything: the state is still 3, the downloading state.
            assertEquals(3, packs.packsViewModel.navigator.state);

            packs.downloadDialog.getDialog().findViewById(R.id.download_dialog_cancel).performClick();
            TestApp.idle();
            assertNull(packs.downloadDialog);
            assertEquals(0, packs.packsViewModel.navigator.state);
            // Lets the server thread finish; the partial zip is removed only after the download
            // side has seen the cancel, so its removal is polled.
            secondHalf.countDown();
            TestApp.idleUntil("the partial zip is removed", () -> !zip.exists());
            assertFalse(new File(zip.getParentFile(), "neon_nights").exists());
            assertEquals(R.id.packsFragment, TestApp.nav(activity).getCurrentDestination().getId());
        } finally {
            // Counted down again in case an assertion failed earlier; a count already at zero is
            // left at zero, and the server thread is never left blocked.
            secondHalf.countDown();
            SERVER.server.http.removeContext("/packs/neon_nights.zip");
        }
    }

    @Test
    public void aPackZipThatListsOnlyItsFilesIsUnzippedIntoTheirFolders() throws Exception {
        // The pack's files are zipped again with file entries only and no folder entries, so the
        // unzipping has to create each file's parent folders itself.
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        Path source = new File(PackServer.DATA, "packs/autumn_piano").toPath();
        try (ZipOutputStream zip = new ZipOutputStream(zipped); Stream<Path> files = Files.walk(source)) {
            // Sorted, so the entries go into the zip in a fixed order; the method reference turns
            // the stream into an Iterable for the for loop.
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile).sorted()::iterator) {
                // Zip entry names use '/' whatever the platform's separator is, and are relative
                // to the pack folder.
                zip.putNextEntry(new ZipEntry(source.relativize(file).toString().replace(File.separatorChar, '/')));
                Files.copy(file, zip);
                zip.closeEntry();
            }
        }
        // Overrides the pack's normal zip only until the finally below.
        SERVER.server.http.createContext("/packs/autumn_piano.zip", exchange -> {
            exchange.sendResponseHeaders(200, zipped.size());
            try (OutputStream out = exchange.getResponseBody()) {
                zipped.writeTo(out);
            }
        });
        try {
            MainActivity activity = TestApp.launch().get();
            loadedPacks(activity);
            row(shownList(activity), "Autumn Piano").performClick();
            TestApp.idleUntil("the pack opens", () -> TestApp.nav(activity).getCurrentDestination().getId() == R.id.mainFragment);
            // Twelve audio/B files show that files whose folders were never listed still landed in
            // their folders.
            assertEquals(12, new File(activity.getExternalFilesDir(null), "packs/autumn_piano/audio/B").list().length);
        } finally {
            SERVER.server.http.removeContext("/packs/autumn_piano.zip");
        }
    }

    @Test
    public void failedDownloadTellsTheUserAndLeavesThePackLocked() throws Exception {
        // A 404 with no body makes the download fail at once.
        SERVER.server.http.createContext("/packs/autumn_piano.zip", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        try {
            MainActivity activity = TestApp.launch().get();
            PacksFragment packs = loadedPacks(activity);
            row(shownList(activity), "Autumn Piano").performClick();
            // State 0 marks the failed download as over; the extra idle lets the dialog close and
            // the toast show.
            TestApp.idleUntil("the download fails", () -> packs.packsViewModel.navigator.state == 0);
            TestApp.idle();
            assertNull(packs.downloadDialog);
            assertNotNull(ShadowToast.getLatestToast());
            // No pack folder is left behind, so the pack stays not installed.
            assertFalse(new File(activity.getExternalFilesDir(null), "packs/autumn_piano").exists());
            assertEquals(R.id.packsFragment, TestApp.nav(activity).getCurrentDestination().getId());
        } finally {
            SERVER.server.http.removeContext("/packs/autumn_piano.zip");
        }
    }

    @Test
    public void myPacksListsThePacksEnteredLatestFirstWithPreviewAndEntry() throws Exception {
        MainActivity activity = TestApp.launch().get();
        PacksFragment packs = loadedPacks(activity);
        // Enter the downloaded pack, then the built-in one (its featured card).
        row(shownList(activity), "Autumn Piano").performClick();
        TestApp.idleUntil("autumn_piano opens", () -> TestApp.nav(activity).getCurrentDestination().getId() == R.id.mainFragment);
        // Two seconds on the main screen pass before going back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestApp.nav(activity).popBackStack();
        TestApp.idle();
        PacksFragment back = loadedPacks(activity);
        ((PackDetailBinding) ((PacksScreenBinder) back.viewDelegate).binding).firstPackItem.thumbnailView.performClick();
        // The wait also needs lastPack, so the entry of dubstep_never_stop has been saved before
        // going back.
        TestApp.idleUntil("dubstep_never_stop opens", () -> TestApp.nav(activity).getCurrentDestination().getId() == R.id.mainFragment
                && "dubstep_never_stop".equals(lastPack()));
        TestApp.nav(activity).popBackStack();
        TestApp.idle();

        ((PacksScreenBinder) loadedPacks(activity).viewDelegate).binding.leftArrow.performClick();
        TestApp.idle();
        assertEquals(R.id.personalFragment, TestApp.nav(activity).getCurrentDestination().getId());
        // Three rows: the "Today" heading, then the two packs, latest entered first.
        TestApp.idleUntil("the packs played", () -> shownList(activity) != null && shownList(activity).getChildCount() == 3);
        RecyclerView list = shownList(activity);
        assertEquals("Today", text(list.getChildAt(0)));
        assertNotNull(withText(list.getChildAt(1), "Dubstep Never Stop"));
        assertNotNull(withText(list.getChildAt(2), "Autumn Piano"));

        // Preview, then enter.
        View piano = list.getChildAt(2);
        // The tap goes to the view over the play button, not to the row, because a tap on the row
        // enters the pack instead.
        playArea(piano).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        GridFragment grid = recentPacks(activity);
        // The Personal screen previews with its own player, packListViewModel.previewPlayer, not
        // the packs screen's.
        MediaPlayer player = grid.packListViewModel.previewPlayer.player.mediaPlayer;
        assertTrue(player.isPlaying());
        assertEquals(music("autumn_piano"), shadowOf(player).getDataSource());
        assertTrue(((PlayPauseButton) piano.findViewById(R.id.recent_item_play)).progress >= 500);

        // A tap on the row itself enters the pack, and leaving the screen releases the preview
        // player (END).
        piano.performClick();
        TestApp.idleUntil("autumn_piano opens again", () -> TestApp.nav(activity).getCurrentDestination().getId() == R.id.mainFragment
                && "autumn_piano".equals(lastPack()));
        assertEquals("leaving stops the preview", ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void myPacksHeadsEachEarlierDayWithItsDate() throws Exception {
        // Three packs installed earlier, played on two earlier days.
        for (String pack : new String[] {"neon_nights", "trap_empire", "autumn_piano"}) {
            // Installed before launch, so the packs count as downloaded from the start.
            TestApp.install(pack);
        }
        // Noon of a fixed day, so that one hour and one day earlier give fixed times and fixed
        // headings.
        Calendar day = Calendar.getInstance();
        day.set(2024, Calendar.MARCH, 5, 12, 0);
        long march5 = day.getTimeInMillis();
        inDatabase(db -> {
            // neon_nights was played at 11:00 and trap_empire at noon on the same day, and
            // autumn_piano one day earlier; within a day the latest comes first, so Trap Empire
            // comes before Neon Nights.
            for (Object[] row : new Object[][] {{"neon_nights", march5 - 3600000L}, {"trap_empire", march5},
                    {"autumn_piano", march5 - 86400000L}}) {
                db.execSQL("INSERT INTO UserPackInfo (name, lastPlayTime) VALUES (?, ?)", row);
            }
        });
        MainActivity activity = TestApp.launch().get();
        ((PacksScreenBinder) loadedPacks(activity).viewDelegate).binding.leftArrow.performClick();
        TestApp.idle();
        GridFragment grid = recentPacks(activity);
        // The adapter's items are null until the played packs have loaded.
        TestApp.idleUntil("the packs played", () -> grid.adapter.items != null);
        List<String> rows = new ArrayList<>();
        for (TrackEntry entry : grid.adapter.items) {
            PackListItem item = (PackListItem) entry.item;
            // Each entry is either a date heading (header set) or a pack row, recorded here by the
            // pack's display name.
            rows.add(item.header != null ? item.header : item.pack.displayName);
        }
        // The built-in pack was entered at the start today, the others on earlier days.
        assertEquals(List.of("Today", "Dubstep Never Stop", "2024-03-05", "Trap Empire", "Neon Nights", "2024-03-04", "Autumn Piano"),
                rows);
    }

    // ---- helpers ----

    /** The packs screen once its list has loaded. */
    private static PacksFragment loadedPacks(MainActivity activity) {
        // Idles first so the launch finishes and the current screen is the packs screen before the
        // cast.
        TestApp.idle();
        PacksFragment packs = (PacksFragment) TestApp.screen(activity);
        try {
            // The list loads off the main thread, so its state is polled until it is LOADED.
            TestApp.idleUntil("the pack list loads", () -> packs.packsViewModel.loadState.getValue() == LoadState.LOADED);
        } catch (InterruptedException e) {
            // The interruption is rethrown as an AssertionError so callers need not declare
            // InterruptedException.
            throw new AssertionError(e);
        }
        TestApp.idle();
        return packs;
    }

    /** A pack's preview music on the pack server. */
    private static DataSource music(String pack) {
        // The DataSource is compared for equality with the one the shadow player was given, so it
        // has to be built from the same URL.
        return DataSource.toDataSource(TestApp.App.serverAddress + "music/" + pack + ".mp3");
    }

    /** Database writes, off the main thread as Room wants. */
    private static void inDatabase(Consumer<SupportSQLiteDatabase> write) throws InterruptedException {
        // The writes go through the app's own Room database, the one the screens observe.
        RoomDatabase db = ((CosmosApplication) TestApp.app()).applicationPackSession.dependencies.dao.database;
        // The work runs in one transaction on a new thread; join waits for it, so the rows are
        // committed before the caller goes on.
        Thread thread = new Thread(() -> db.runInTransaction(() -> write.accept(db.getOpenHelper().getWritableDatabase())));
        thread.start();
        thread.join();
    }

    private static String lastPack() {
        // Saved by the app as each pack is entered; the tests use it to tell which pack was
        // entered last.
        return TestApp.app().getSharedPreferences("PackManager", 0).getString("lastPack", null);
    }

    /** Sets the packs screen's saved layout choice to the A layout as each packs screen is created. */
    private static void useLayoutA() {
        ((Application) TestApp.app()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPreCreated(Activity activity, Bundle state) {
                ((MainActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                        new FragmentManager.FragmentLifecycleCallbacks() {
                            @Override
                            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle saved) {
                                // Set when the fragment is created, before its view is made, so
                                // the packs screen builds the A layout with its failure and retry
                                // views.
                                if (f instanceof PacksFragment) {
                                    ((PacksFragment) f).useBChannelLayout = false;
                                }
                            }
                        }, true);
            }

            // The remaining callbacks are required by the interface and do nothing here.
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** Draws a frame of the window, as the display does (scrolling views move in their draw). */
    private static void frames(MainActivity activity) {
        // The bitmap has the decor view's size, so the whole window is drawn.
        View window = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        // Three draws, each followed by an idle, let the scrolling views move and run whatever
        // their draws posted.
        for (int i = 0; i < 3; i++) {
            window.draw(canvas);
            TestApp.idle();
        }
    }

    private static int drawableId(android.widget.ImageView view) {
        // The resource id the shadow drawable was created from tells which image the view shows.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The list in view (of a pager, the current page's). */
    private static RecyclerView shownList(MainActivity activity) {
        // Searched depth first from the decor view; a pager's other pages are not shown on screen
        // and fail the visible-rect check, so the current page's list is found. Returns null when
        // no list is on screen.
        for (RecyclerView list : all(activity.getWindow().getDecorView(), RecyclerView.class)) {
            if (list.isShown() && list.getGlobalVisibleRect(new android.graphics.Rect())) {
                return list;
            }
        }
        return null;
    }

    /** The Personal screen's first tab. */
    private static GridFragment recentPacks(MainActivity activity) {
        // The pages of the Personal screen are child fragments of the current screen.
        for (Fragment page : TestApp.screen(activity).getChildFragmentManager().getFragments()) {
            if (page instanceof GridFragment) {
                return (GridFragment) page;
            }
        }
        throw new AssertionError("no recent packs page");
    }

    /** The list row that shows the text. */
    private static View row(RecyclerView list, String text) {
        // Only rows bound at the moment are searched; the first row with a TextView whose text
        // matches exactly is returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static TextView withText(View root, String text) {
        // The root is checked too; contentEquals compares the characters of any CharSequence,
        // spans included.
        for (TextView view : all(root, TextView.class)) {
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        return null;
    }

    private static String text(View view) {
        // Throws ClassCastException when the view is not a TextView.
        return ((TextView) view).getText().toString();
    }

    /** The view over a row's play button that takes its taps. */
    private static View playArea(View row) {
        // The first descendant, depth first, that has a click listener; the row itself is skipped,
        // as it holds the entry tap.
        for (View view : all(row, View.class)) {
            if (view != row && view.hasOnClickListeners()) {
                return view;
            }
        }
        throw new AssertionError("no play area");
    }

    private static <T extends View> List<T> all(View root, Class<T> type) {
        // Returns the matches in depth-first pre-order, the root first when it matches.
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        return found;
    }

    /**
     * Each view is tested before its children, so parents come before their descendants in the
     * list.
     */
    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
