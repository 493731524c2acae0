/*
 * Drives the built-in pack's pads screen through real touch events and checks what reaches
 * SoundPool. Every test starts offline on the main screen, waits until the player leaves its muted
 * state after the samples load, and then reads the TestApp.Sounds shadow. Streams are numbered
 * from 1 in play order, so the expected stream ids follow the order of presses. Expected one-shots
 * are built by once(), whose sound ids depend on the load order of pages A and B.
 */
package cos.mos.cynelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;

import app.cynelix.core.PadPlayer;
import app.tutorial2.PadsFragment;
import cos.mos.cynelix.views.MainFragment;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSoundPool.Playback;

/** Playing pads and switching pages (the main screen, with the built-in pack a new user starts on). */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.App.class, shadows = TestApp.Sounds.class)
public class PadsTest {
    /**
     * Kept so a test can pause and stop the activity, which is how leaving the app is simulated.
     */
    private ActivityController<MainActivity> controller;
    private MainFragment main;
    private TestApp.Sounds sounds;

    @Before
    public void startOnThePads() throws Exception {
        // Offline means the pack list load fails at once, so nothing competes with the built-in
        // pack.
        TestApp.offline();
        // A new user passes from the packs screen on to the pads of the built-in pack.
        controller = TestApp.launch();
        main = (MainFragment) TestApp.screen(controller.get());
        PadPlayer player = main.mainViewModel.player;
        // Samples load off the main thread, and the player stays muted until they are in, so any
        // tap before this point could play nothing.
        TestApp.idleUntil("the pack's samples are loaded", () -> !player.soundPlayer.muted);
        // The shadow is the record of load, play, stop and mute calls that the assertions read.
        sounds = Shadow.extract(player.soundPlayer.soundPool);
    }

    @Test
    public void padsPlayOnceLongPressPadsLoopWhileHeldConflictPadsCutEachOther() throws Exception {
        PadsFragment page = page("PAGE_A_TAG");
        ViewGroup pads = page.binding.padsLayout;

        TestApp.tapPad(pads, 0);
        // Pad 0 is the first pad of page A, so the expected playback is sound id 1 as a one-shot.
        assertEquals(List.of(once("A", 1)), sounds.getPathPlaybacks(TestApp.Sounds.sample("A", 1)));
        assertTrue("the pad pulses", page.padBindings[0].padButton.playing);
        // The pulse has to be over within 300 ms of looper time for the next assertion to hold.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(page.padBindings[0].padButton.playing);

        TestApp.tapPad(pads, 3);
        assertTrue("pad 4 is in no conflict group", sounds.muted.isEmpty());
        TestApp.tapPad(pads, 1);
        // Tap order so far gives pad 0 stream 1, pad 3 stream 2 and pad 1 stream 3, so only stream
        // 1 gets muted by pad 1's group.
        assertEquals("pad 2 cuts pad 1 (stream 1)", List.of(1), sounds.muted);

        TestApp.touchPad(pads, 9, MotionEvent.ACTION_DOWN);
        Playback loop = sounds.getPathPlaybacks(TestApp.Sounds.sample("A", 10)).get(0);
        // A loop count of -1 tells SoundPool to repeat until the stream is stopped.
        assertEquals("the long-press pad loops", -1, loop.loop);
        assertTrue(sounds.stopped.isEmpty());
        TestApp.touchPad(pads, 9, MotionEvent.ACTION_UP);
        // Stream 4 is the looping pad's stream, because three taps came before it.
        assertEquals("until it is released", List.of(4), sounds.stopped);

        // Leaving the app silences what still plays.
        TestApp.touchPad(pads, 10, MotionEvent.ACTION_DOWN);
        // The earlier conflict mute of stream 1 is cleared, so only mutes caused by the lifecycle
        // are checked.
        sounds.muted.clear();
        controller.pause().stop();
        // Stream 5 is pad 10's loop, still held down when the activity is paused and stopped.
        assertTrue(sounds.muted.contains(5));
    }

    @Test
    public void aLongPressPadLiftedOffThePadsStopsLooping() {
        ViewGroup pads = page("PAGE_A_TAG").binding.padsLayout;
        TestApp.touchPad(pads, 9, MotionEvent.ACTION_DOWN);
        long now = android.os.SystemClock.uptimeMillis();
        // An up at (-1, -1) lands outside every pad, yet the loop started by the down still has to
        // end.
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, -1f, -1f, 0);
        pads.dispatchTouchEvent(up);
        up.recycle();
        // Pad 9's loop is the first play in this test, so its stream is 1.
        assertEquals(List.of(1), sounds.stopped);
    }

    @Test
    public void switcherFlipsToPageBWhosePadsPlayItsSamples() throws Exception {
        PadsFragment pageB = page("PAGE_B_TAG");
        main.binding.switcher.performClick();
        TestApp.idle();
        // The flip is correct only if the page B fragment's own view is the one the container
        // shows.
        assertSame(pageB.requireView(), main.binding.padsContainer.getCurrentView());
        assertEquals(1, main.binding.switcher.page);

        TestApp.tapPad(pageB.binding.padsLayout, 1);
        assertEquals(List.of(once("B", 2)), sounds.getPathPlaybacks(TestApp.Sounds.sample("B", 2)));

        main.binding.switcher.performClick();
        TestApp.idle();
        assertSame(page("PAGE_A_TAG").requireView(), main.binding.padsContainer.getCurrentView());
        assertEquals(0, main.binding.switcher.page);
    }

    private PadsFragment page(String tag) {
        return (PadsFragment) main.getChildFragmentManager().findFragmentByTag(tag);
    }

    /** A one-shot of a sample of the built-in pack (its sound ids follow the load order, A then B). */
    private static Playback once(String page, int pad) {
        // Worked ids: once("A", 1) is sound 1 and once("B", 2) is 12 + 2 = 14. The other arguments
        // are full left and right volume, priority 1, no loop and rate 1.
        return new Playback(("A".equals(page) ? 0 : 12) + pad, 1f, 1f, 1, 0, 1f);
    }
}
