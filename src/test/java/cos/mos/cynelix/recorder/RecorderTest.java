/*
 * Drives a Robolectric-launched app through recording takes and managing the saved records, then
 * checks the results against files on disk and the visible views. Each test launches the activity
 * and records by clicking the record button. It taps pads with main-looper time advanced by hand,
 * then names the take through the file-name dialog and waits for the WAV under the external files
 * "records" directory. Helpers share one order: a take must be started (its writer open) before
 * pads are hit, and received before it is stopped. The first test rebuilds the expected audio from
 * the pack's asset samples and compares it sample by sample.
 */
package cos.mos.cynelix.recorder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cynelix.viewmodel2.RecorderViewModel;
import app.databinding.MainFragmentBindingImpl;
import app.packs.PacksScreenBinder;
import app.ui.effects.BlinkingDrawable;
import com.google.android.material.tabs.TabLayout;
import cos.mos.cynelix.MainActivity;
import cos.mos.cynelix.R;
import cos.mos.cynelix.TestApp;
import cos.mos.cynelix.customviews.PadsLayout;
import cos.mos.cynelix.customviews.PlayPauseButton;
import cos.mos.cynelix.views.LooperFragment;
import cos.mos.cynelix.views.MainFragment;
import cos.mos.cynelix.views.PacksFragment;
import dialogs.FileNameDialogFragment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * Recording a take (main screen and looper, name, overwrite, processing and cancel) and the
 * records tab of the Personal screen (list, play, rename, share, delete). The first launch opens
 * the pads screen of the built-in pack dubstep_never_stop; a take mixes the pack's WAV samples.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.App.class)
public class RecorderTest {
    /**
     * Asset folder of the pack's pad samples; mix appends a file name per pad to it.
     */
    private static final String SAMPLES = "default/dubstep_never_stop/audio/A/";

    @Test
    public void recordedPadHitsAreMixedIntoANamedWav() throws Exception {
        // Each test starts from a fresh launch, so the records directory and cache start out as
        // this run leaves them.
        MainActivity activity = TestApp.launch().get();
        MainFragment main = (MainFragment) TestApp.screen(activity);
        // The hits must land on this page's pads because mix reads its samples from the matching
        // asset folder.
        PadsLayout pads = pageA(main);

        main.binding.recordImage.performClick();
        RecorderDelayThread take = started(main.sharedViewModel);
        assertTrue(main.binding.recordImage.getDrawable() instanceof BlinkingDrawable);
        // The writer's start time is the timeline origin, so each hit offset below is measured
        // from it, in the same clock that idleFor advances.
        long origin = take.writer.startMillis;
        // Each entry is {pad index, start ms, end ms or -1 for a one-shot hit}, the shape mix and
        // end read.
        List<long[]> hits = new ArrayList<>();
        for (int pad = 0; pad < 3; pad++) {
            // After three 500 ms waits about 1500 ms have passed, which is why the title reads
            // "00:01" below.
            idleFor(500);
            TestApp.tapPad(pads, pad);
            // The offset is taken right after the tap, with no idling in between, so it matches
            // the moment the hit reached the recorder.
            hits.add(new long[] {pad, SystemClock.elapsedRealtime() - origin, -1});
        }
        TestApp.idle();
        assertEquals("the timer", "00:01", title(main));
        // Pad 10 loops while it is held.
        idleFor(200);
        // Index 9 is the tenth pad; its sample file is "A.wav" by mix's naming.
        TestApp.touchPad(pads, 9, MotionEvent.ACTION_DOWN);
        long held = SystemClock.elapsedRealtime() - origin;
        idleFor(400);
        TestApp.touchPad(pads, 9, MotionEvent.ACTION_UP);
        // A held entry carries its release time, so mix repeats the sample from press to release
        // instead of playing it once.
        hits.add(new long[] {9, held, SystemClock.elapsedRealtime() - origin});
        // Without this wait the last hits could still sit in the recorder thread's queue when the
        // take is stopped.
        received(take);

        main.binding.recordImage.performClick();
        FileNameDialogFragment name = dialog(main.k().manager, "RECORD_DIALOG");
        // The suggested name is the pack name followed by date and time digit groups.
        assertTrue(name.nameInput.getText().toString().matches("dubstep_never_stop \\d\\d-\\d\\d-\\d{4} \\d\\d-\\d\\d"));
        name.nameInput.setText("take one");
        click(name, R.id.action_ok);
        File file = record(activity, "take one");
        // The toast is waited for as well as the file, because the file can appear before saving
        // has finished.
        TestApp.idleUntil("saved", () -> "Record saved".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        byte[] wav = Files.readAllBytes(file.toPath());
        // Fields are read at fixed offsets of the standard 44-byte little-endian PCM header; a
        // longer header would shift them all.
        ByteBuffer header = ByteBuffer.wrap(wav, 0, 44).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals("RIFF", new String(wav, 0, 4));
        // The RIFF chunk size excludes the 8 bytes of the "RIFF" tag and the size field itself.
        assertEquals(wav.length - 8, header.getInt(4));
        assertEquals("WAVEfmt ", new String(wav, 8, 8));
        // Format 1 is uncompressed PCM, and the next fields require 2 channels at 44100 Hz.
        assertEquals(1, header.getShort(20));
        assertEquals(2, header.getShort(22));
        assertEquals(44100, header.getInt(24));
        // The byte rate is 44100 frames × 2 channels × 2 bytes = 176400.
        assertEquals(44100 * 4, header.getInt(28));
        assertEquals(16, header.getShort(34));
        assertEquals("data", new String(wav, 36, 4));
        assertEquals(wav.length - 44, header.getInt(40));
        // The comparison is exact, so the recorded length must equal the longest hit's end frame
        // and every overlap must be summed and clamped the same way.
        assertArrayEquals("the pad samples at their offsets, the held one looped", mix(hits), samples(wav));
        // An empty cache directory shows that the temporary take file was removed after saving.
        assertEquals("no temporary take is left", 0, activity.getExternalCacheDir().list().length);
        assertEquals(main.getString(R.string.record), title(main));
        assertFalse(main.binding.recordImage.getDrawable() instanceof BlinkingDrawable);

        // The records tab shows the saved take with its duration (about 2.2 s).
        RecyclerView records = openRecords(activity);
        // At least one row is already guaranteed by openRecords, so this checks that there is
        // exactly one.
        assertEquals(1, records.getChildCount());
        assertEquals("take one", text(records.getChildAt(0), R.id.record_item_name));
        assertEquals("00:02", text(records.getChildAt(0), R.id.record_item_duration));
    }

    @Test
    public void savingUnderATakenNameAsksFirstAndThenReplacesTheRecord() throws Exception {
        MainActivity activity = TestApp.launch().get();
        MainFragment main = (MainFragment) TestApp.screen(activity);
        // The first take hits pad 0 after 200 ms and the second hits pad 2 after 1500 ms. Their
        // files differ in length, which lets the replacement be detected by size.
        recordTake(main, 0, 200, "take one");
        long first = record(activity, "take one").length();

        recordAndStop(main, 2, 1500);
        FileNameDialogFragment name = dialog(main.k().manager, "RECORD_DIALOG");
        name.nameInput.setText("take one");
        click(name, R.id.action_ok);
        // Cancel goes back to the name, which is kept.
        click(dialog(main.k().manager, "OVERWRITE_DIALOG"), R.id.action_cancel);
        // After cancelling, a name dialog must be found again under the same tag, still holding
        // the typed name.
        name = dialog(main.k().manager, "RECORD_DIALOG");
        assertEquals("take one", name.nameInput.getText().toString());
        click(name, R.id.action_ok);
        click(dialog(main.k().manager, "OVERWRITE_DIALOG"), R.id.action_confirm);
        // The wait is on the file length changing, since the file already exists under that name.
        TestApp.idleUntil("the new take replaces the file", () -> new File(records(activity), "take one.wav").length() != first);
        // The extra idle lets the confirmation dialog finish closing before its absence is
        // checked.
        TestApp.idle();
        assertNull(main.k().D("OVERWRITE_DIALOG"));

        RecyclerView records = openRecords(activity);
        assertEquals("one record under that name", 1, records.getChildCount());
        assertEquals("00:02", text(records.getChildAt(0), R.id.record_item_duration));
    }

    @Test
    public void looperTakeDialogsNameCancelAndProcessing() throws Exception {
        MainActivity activity = TestApp.launch().get();
        ((MainFragment) TestApp.screen(activity)).binding.stopImage.performClick();
        TestApp.idle();
        LooperFragment looper = (LooperFragment) TestApp.screen(activity);
        RecorderViewModel recorder = looper.sharedModel;
        View recordButton = looper.binding.recordIndicator.recordButton;
        FragmentManager fm = looper.k().manager;

        // Cancelling the name discards the take.
        recordButton.performClick();
        RecorderDelayThread take = started(recorder);
        assertTrue(looper.binding.recordIndicator.recordButton.getDrawable() instanceof BlinkingDrawable);
        idleFor(300);
        TestApp.tapPad(looper.binding.leftPads, 0);
        received(take);
        // With 300 + 1100 ms elapsed, the indicator reads "00:01".
        idleFor(1100);
        assertEquals("00:01", looper.binding.recordIndicator.titleView.getText().toString());
        recordButton.performClick();
        click(dialog(fm, "RECORD_DIALOG"), R.id.action_cancel_name);
        // Both conditions are needed, because the writer thread can still be alive after the view
        // model has cleared its reference, or the other way round.
        TestApp.idleUntil("the take ends", () -> !take.writer.isAlive() && recorder.recorder.thread == null);
        TestApp.idle();
        assertEquals(0, activity.getExternalCacheDir().list().length);
        // A cancelled first take never creates the records directory at all.
        assertFalse(records(activity).exists());

        // A name given while the take is still being written: the processing dialog shows until
        // the file is there, then the take is saved.
        CountDownLatch writing = recordWhileBusy(recorder, recordButton, looper.binding.leftPads);
        FileNameDialogFragment name = dialog(fm, "RECORD_DIALOG");
        name.nameInput.setText("slow take");
        click(name, R.id.action_ok);
        // The processing dialog is already up while the thread is held, before any file exists.
        assertNotNull(dialog(fm, "PROCESSING_TAG"));
        writing.countDown();
        // Counting down releases the thread, after which the file appears and the dialog closes.
        record(activity, "slow take");
        TestApp.idleUntil("the processing dialog closes", () -> fm.findFragmentByTag("PROCESSING_TAG") == null);

        // Cancelling the processing dialog discards the take.
        writing = recordWhileBusy(recorder, recordButton, looper.binding.leftPads);
        name = dialog(fm, "RECORD_DIALOG");
        name.nameInput.setText("dropped take");
        click(name, R.id.action_ok);
        click(dialog(fm, "PROCESSING_TAG"), R.id.action_cancel_pack_loading);
        // The latch is released only after the cancel, so the writer finishes into a take that is
        // already discarded.
        writing.countDown();
        TestApp.idleUntil("the take ends", () -> recorder.recorder.thread == null);
        TestApp.idle();
        assertNull(fm.findFragmentByTag("PROCESSING_TAG"));
        assertEquals(0, activity.getExternalCacheDir().list().length);
        // Only the earlier take is listed, so the dropped take left neither a record nor a cache
        // file.
        assertEquals(List.of("slow take.wav"), List.of(records(activity).list()));
        assertEquals("Recording stopped", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void recordsTabPlaysRenamesSharesAndDeletes() throws Exception {
        MainActivity activity = TestApp.launch().get();
        recordTake((MainFragment) TestApp.screen(activity), 0, 1500, "take one");
        File file = record(activity, "take one");
        // Robolectric's media player reports a 1620 ms duration with no preparation delay for this
        // path, which play.max shows below.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(1620, 0));

        RecyclerView list = openRecords(activity);
        View row = list.getChildAt(0);
        assertEquals("take one", text(row, R.id.record_item_name));
        assertEquals("00:02", text(row, R.id.record_item_duration));
        // The date is read by child position, as the fourth child of the row layout.
        String date = ((TextView) ((android.view.ViewGroup) row).getChildAt(3)).getText().toString();
        assertTrue(date, date.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));

        // Play shows progress; pressing again stops.
        PlayPauseButton play = row.findViewById(R.id.record_item_play);
        play.performClick();
        idleFor(1000);
        assertEquals(1620, play.max);
        // Progress is checked within a range rather than at exactly 1000, allowing for the
        // interval at which it is updated.
        assertTrue(play.progress >= 800 && play.progress <= 1000);
        play.performClick();
        TestApp.idle();
        // A second press stops playback, so progress stays frozen across the next 400 ms.
        int stopped = play.progress;
        idleFor(400);
        assertEquals(stopped, play.progress);

        // Rename: the file and the row follow.
        row.findViewById(R.id.record_item_rename).performClick();
        FragmentManager fm = TestApp.screen(activity).getChildFragmentManager();
        // The records fragment is taken by position, as the second child fragment of the personal
        // screen.
        Fragment records = fm.getFragments().get(1);
        FileNameDialogFragment name = dialog(records.getChildFragmentManager(), "rename");
        assertEquals("take one", name.nameInput.getText().toString());
        name.nameInput.setText("take two");
        click(name, R.id.action_ok);
        File renamed = record(activity, "take two");
        // The same row view object may be rebound, so its text is polled rather than read once.
        TestApp.idleUntil("the row follows", () -> "take two".equals(text(list.getChildAt(0), R.id.record_item_name)));
        assertFalse(file.exists());
        row = list.getChildAt(0);

        // Share: ACTION_SEND with a content URI of the file.
        row.findViewById(R.id.record_item_share).performClick();
        TestApp.idle();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // Reading through the content resolver shows that the shared URI resolves to the renamed
        // file's bytes.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(renamed.toPath()), in.readAllBytes());
        }

        // Delete, after the confirmation: row and file.
        row.findViewById(R.id.record_item_delete).performClick();
        click(dialog(records.getChildFragmentManager(), "deleteConfirmation"), R.id.action_yes);
        TestApp.idleUntil("the row goes", () -> list.getChildCount() == 0);
        assertFalse(renamed.exists());
        // The empty view is looked up only after the last row is gone, since it shows only when
        // there are no records.
        View empty = activity.findViewById(R.id.fragment_records_empty);
        assertTrue(empty.isShown());
        // With no records, a tap there leads to the pads.
        empty.performClick();
        TestApp.idle();
        assertEquals(R.id.mainFragment, TestApp.nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void renameAsksToOverwriteOnlyForAnotherRecordsName() throws Exception {
        MainActivity activity = TestApp.launch().get();
        MainFragment main = (MainFragment) TestApp.screen(activity);
        recordTake(main, 0, 200, "one");
        recordTake(main, 1, 200, "two");
        recordTake(main, 2, 200, "three");
        long threeLength = record(activity, "three").length();
        RecyclerView list = openRecords(activity);
        // Rows are newest first, so the last recorded take is at index 0.
        assertEquals(List.of("three", "two", "one"), names(list));
        // This is the child manager of the records fragment, the one that hosts the rename and
        // overwrite dialogs.
        FragmentManager fm = TestApp.screen(activity).getChildFragmentManager().getFragments().get(1).getChildFragmentManager();

        // Its own name: nothing to ask, nothing changes.
        rename(list, 0, fm, "three");
        TestApp.idle();
        assertNull(fm.findFragmentByTag("overwrite"));
        assertEquals(List.of("three", "two", "one"), names(list));

        // Another record's name: asked first; cancel gives the name back, confirm replaces it.
        rename(list, 0, fm, "two");
        // Cancel reopens the rename dialog with the rejected name still filled in.
        click(dialog(fm, "overwrite"), R.id.action_cancel);
        FileNameDialogFragment name = dialog(fm, "rename");
        assertEquals("two", name.nameInput.getText().toString());
        click(name, R.id.action_ok);
        click(dialog(fm, "overwrite"), R.id.action_confirm);
        TestApp.idleUntil("two replaced", () -> names(list).equals(List.of("two", "one")));
        // The surviving "two" file now has the bytes of the old "three", while three.wav is gone.
        assertEquals(threeLength, record(activity, "two").length());
        assertFalse(new File(records(activity), "three.wav").exists());

        // And asked again for the next one.
        rename(list, 0, fm, "one");
        click(dialog(fm, "overwrite"), R.id.action_confirm);
        TestApp.idleUntil("one replaced", () -> names(list).equals(List.of("one")));
        assertEquals(threeLength, record(activity, "one").length());
    }

    @Test
    public void recordsWhoseFileIsGoneAreLeftOut() throws Exception {
        MainActivity activity = TestApp.launch().get();
        MainFragment main = (MainFragment) TestApp.screen(activity);
        recordTake(main, 0, 200, "kept");
        recordTake(main, 1, 200, "lost");
        // The file is removed behind the app's back before the list is first opened.
        assertTrue(record(activity, "lost").delete());
        assertEquals(List.of("kept"), names(openRecords(activity)));
    }

    // --- the user's steps ---

    private static String title(MainFragment main) {
        // The cast exposes packTitle, which shows the elapsed-time text while recording and the
        // record label otherwise.
        return ((MainFragmentBindingImpl) main.binding).packTitle.getText().toString();
    }

    private static PadsLayout pageA(MainFragment main) {
        // The pads are found through the page fragment registered under PAGE_A_TAG.
        return ((app.tutorial2.PadsFragment) main.k().D("PAGE_A_TAG")).binding.padsLayout;
    }

    /** Main screen: record, one hit on the pad after delayMs, stop; the name dialog is up. */
    private static void recordAndStop(MainFragment main, int pad, long delayMs) throws InterruptedException {
        // Stopping with a second click leaves the name dialog open for the caller to fill in or
        // cancel.
        main.binding.recordImage.performClick();
        RecorderDelayThread take = started(main.sharedViewModel);
        idleFor(delayMs);
        TestApp.tapPad(pageA(main), pad);
        received(take);
        main.binding.recordImage.performClick();
        dialog(main.k().manager, "RECORD_DIALOG");
    }

    private static void recordTake(MainFragment main, int pad, long delayMs, String name) throws InterruptedException {
        recordAndStop(main, pad, delayMs);
        FileNameDialogFragment dialog = dialog(main.k().manager, "RECORD_DIALOG");
        dialog.nameInput.setText(name);
        click(dialog, R.id.action_ok);
        // The file appearing is not enough for the next take: the recorder thread must also be
        // cleared, or the next start would find the old one.
        record(main.requireActivity(), name);
        TestApp.idleUntil("the row is saved", () -> main.sharedViewModel.recorder.thread == null
                && "Record saved".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Resetting clears the toast, so the next recordTake waits for its own "Record saved"
        // rather than seeing this one.
        ShadowToast.reset();
    }

    /**
     * Records one looper pad hit, then stops while the recorder thread is still busy (a slow
     * device): the name dialog opens after its delay. The take is written once the latch opens.
     */
    private static CountDownLatch recordWhileBusy(RecorderViewModel recorder, View recordButton, PadsLayout pads)
            throws InterruptedException {
        // The take is started the same way as in recordAndStop, but the writer is then blocked.
        recordButton.performClick();
        RecorderDelayThread take = started(recorder);
        idleFor(200);
        TestApp.tapPad(pads, 0);
        CountDownLatch busy = new CountDownLatch(1);
        CountDownLatch writing = new CountDownLatch(1);
        // This runnable parks the recorder thread until the caller counts writing down. Work the
        // stop queues on the same handler cannot run until then.
        take.handler.post(() -> {
            busy.countDown();
            try {
                writing.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        // Waiting here ensures the thread is already blocked before stop is pressed, so the stop
        // always lands behind it.
        busy.await();
        recordButton.performClick();
        // This lets the name dialog's delay elapse on the main looper while the thread stays held.
        idleFor(1000);
        return writing;
    }

    /** Back to the packs screen, My music, the records tab. */
    private static RecyclerView openRecords(MainActivity activity) throws InterruptedException {
        // A full down and up pair is needed for the activity to treat it as a back press and leave
        // the pads screen.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        TestApp.idle();
        ((PacksScreenBinder) ((PacksFragment) TestApp.screen(activity)).viewDelegate).binding.leftArrow.performClick();
        TestApp.idle();
        TabLayout tabs = activity.findViewById(R.id.fragment_personal_tabs);
        tabs.getTabAt(1).view.performClick();
        TestApp.idle();
        RecyclerView list = activity.findViewById(R.id.fragment_records_list);
        // The helper waits for a row to appear, so callers use it only once at least one record
        // exists.
        TestApp.idleUntil("the records are listed", () -> list.getChildCount() > 0);
        return list;
    }

    /** A tap on the row shows its actions; then Rename, the new name and OK. */
    private static void rename(RecyclerView list, int row, FragmentManager fm, String newName) throws InterruptedException {
        // The first tap reveals the row's actions; the rename button is then looked up again on
        // that row.
        list.getChildAt(row).performClick();
        TestApp.idle();
        list.getChildAt(row).findViewById(R.id.record_item_rename).performClick();
        FileNameDialogFragment dialog = dialog(fm, "rename");
        dialog.nameInput.setText(newName);
        click(dialog, R.id.action_ok);
    }

    // --- what the test looks at ---

    private static void idleFor(long ms) {
        // This advances Robolectric's main-looper clock, which moves both the posted UI work and
        // SystemClock.elapsedRealtime forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The running take once its writer has opened the file (the origin of its timeline). */
    private static RecorderDelayThread started(RecorderViewModel viewModel) throws InterruptedException {
        RecorderDelayThread take = viewModel.recorder.thread;
        assertNotNull(take);
        // The thread reference can exist before its writer has opened the output, and until then
        // startMillis is not the origin to measure from.
        TestApp.idleUntil("the take starts", () -> take.writer.writer != null);
        return take;
    }

    /**
     * Waits until the take's thread has run what was posted to it (the pad hits). A hit still
     * pending at the stop is written whole, as its delayed write would do.
     */
    private static void received(RecorderDelayThread take) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The handler runs its queue in order, so when this countdown runs, every hit posted
        // before it has been handled.
        take.handler.post(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @SuppressWarnings("unchecked")
    private static <T extends DialogFragment> T dialog(FragmentManager fm, String tag) throws InterruptedException {
        // Finding the fragment is not enough; its Dialog must also be created, because click
        // reaches views through getDialog().
        TestApp.idleUntil(tag, () -> fm.findFragmentByTag(tag) != null && ((DialogFragment) fm.findFragmentByTag(tag)).getDialog() != null);
        return (T) fm.findFragmentByTag(tag);
    }

    private static void click(DialogFragment dialog, int id) {
        // The click is followed by idling so that the dialog's reaction, such as opening the next
        // dialog, has run before the caller looks.
        dialog.getDialog().findViewById(id).performClick();
        TestApp.idle();
    }

    private static File records(android.content.Context context) {
        // Records live in a "records" subfolder of the app's external files directory, the same
        // place the tests check for existence.
        return new File(context.getExternalFilesDir(null), "records");
    }

    /** The record's file, once it is there. */
    private static File record(android.content.Context context, String name) throws InterruptedException {
        File file = new File(records(context), name + ".wav");
        // The wait is by file name, so a file left over under that name from an earlier take
        // satisfies it at once.
        TestApp.idleUntil(file.getName(), file::exists);
        return file;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // The order follows the list's child views, which is newest first.
            names.add(text(list.getChildAt(i), R.id.record_item_name));
        }
        return names;
    }

    /**
     * The expected take: each hit (pad, start ms, end ms or -1) puts its pad's sample in at its
     * frame, once, or repeated up to the end frame; the samples are summed and clamped.
     */
    private static short[] mix(List<long[]> hits) throws IOException {
        List<short[]> sounds = new ArrayList<>();
        int frames = 0;
        for (long[] hit : hits) {
            // The sample file is the pad index plus one in uppercase hex, so pad 0 gives "1.wav"
            // and pad 9 gives "A.wav".
            String file = Integer.toHexString((int) hit[0] + 1).toUpperCase() + ".wav";
            try (InputStream in = TestApp.app().getAssets().open(SAMPLES + file)) {
                sounds.add(samples(in.readAllBytes()));
            }
            // The buffer length is the latest end frame over all hits, so the longest-running
            // sound fits.
            frames = Math.max(frames, end(hit, sounds.get(sounds.size() - 1)));
        }
        // Sums are kept in int so that overlapping samples cannot wrap around before clamping.
        int[] sum = new int[frames * 2];
        for (int i = 0; i < hits.size(); i++) {
            // The start time in ms becomes a frame at 44.1 kHz, so 500 ms gives frame 22050, which
            // is index 44100 in the interleaved stereo array.
            int start = Math.round(44100 * hits.get(i)[1] / 1000f);
            short[] sound = sounds.get(i);
            // Each frame has two values, and j modulo the sample length loops a held sound. A
            // 1000-value sample held for 600 frames writes 1200 values, and index 1000 wraps back
            // to sound[0].
            for (int j = 0; j < (end(hits.get(i), sound) - start) * 2; j++) {
                sum[start * 2 + j] += sound[j % sound.length];
            }
        }
        short[] mixed = new short[sum.length];
        for (int i = 0; i < sum.length; i++) {
            // Clamping keeps sums in 16-bit range, so 30000 + 10000 = 40000 becomes 32767.
            mixed[i] = (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, sum[i]));
        }
        return mixed;
    }

    private static int end(long[] hit, short[] sound) {
        // A one-shot hit ends one sample length after its start, counted as frames because the
        // sample is treated as stereo. A held hit ends at its release frame.
        return hit[2] < 0 ? Math.round(44100 * hit[1] / 1000f) + sound.length / 2 : Math.round(44100 * hit[2] / 1000f);
    }

    /** The 16-bit samples after a 44-byte WAV header. */
    private static short[] samples(byte[] wav) {
        // Integer division drops a trailing odd byte, and the data is assumed to start right after
        // a 44-byte header.
        short[] samples = new short[(wav.length - 44) / 2];
        ByteBuffer.wrap(wav, 44, wav.length - 44).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples);
        return samples;
    }
}
