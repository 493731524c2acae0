/*
 * Turns pad touches into SoundPool playback and, while recording, into timed events for the
 * recorder thread. Each pad is addressed by a page and a pad index, and sound slots use
 * page.ordinal() * 12 + padIndex, so page B pad 3 is slot 15. SoundPoolManager keeps the playing
 * stream ID per slot in streamIdsBySlot; handlePadTouch fills it, and releaseSegments, stopLoop
 * and stopAllSounds clear it. Long-pressing pads loop until stopLoop, while other pads play once
 * after silencing the segments tied to them. Touches are ignored while pagePads is null, but
 * segmentsByPad must be set before any touch reaches a pad.
 */
package app.cynelix.core;

import android.media.SoundPool;
import android.os.SystemClock;

import app.cynelix.PrefetchRegistry;
import app.network.EventStream;
import app.network.NetworkEventSource;
import cos.mos.cynelix.pojos.Pad;
import cos.mos.cynelix.pojos.Page;
import cos.mos.cynelix.pojos.Segment;
import cos.mos.cynelix.recorder.RecordSegment;
import cos.mos.cynelix.recorder.RecordWriterThread;
import cos.mos.cynelix.recorder.Recorder;
import cos.mos.cynelix.recorder.RecorderDelayThread;
import cos.mos.cynelix.recorder.SegmentTask;

import java.util.ArrayList;
import java.util.Set;

public final class PadPlayer {
    public final SoundPoolManager soundPlayer;
    public final Recorder recorder;
    public Pad[] pagePads;
    public final SegmentScheduler padState;
    public Pad[] secondPagePads;
    /**
     * handlePadTouch reads entry page.ordinal() * 12 + padIndex as the Set of Segments tied to
     * that pad.
     */
    public ArrayList segmentsByPad;
    public final EventStream pageASounds;
    public final EventStream pageBSounds;

    public PadPlayer(SoundPoolManager soundPlayer, Recorder recorder, SegmentScheduler padState) {
        EventStream observableA = new EventStream(new NetworkEventSource());
        this.pageASounds = observableA;
        EventStream observableB = new EventStream(new NetworkEventSource());
        this.pageBSounds = observableB;
        this.soundPlayer = soundPlayer;
        this.recorder = recorder;
        this.padState = padState;
    }
    
    /**
     * Returns the event stream for page A or B; any other Page constant fails with AssertionError.
     */
    public final EventStream getPageSounds(Page page) {
        switch (page) {
            case A: {
                return this.pageASounds;
            }
            case B: {
                return this.pageBSounds;
            }
            default:
                throw new AssertionError();
        }
    }

    /**
     * Silences every segment linked to the pad by setting its stored stream's volume to zero and
     * clearing its slot, so a tap cuts off segments still sounding. A slot holding 0 has no live
     * stream and is only cleared. While recording, one SegmentTask marked 1 with the current
     * elapsedRealtime is posted per segment, unless the recorder thread is absent or finishing.
     */
    public final void releaseSegments(Page page, int padIndex, boolean recording) {
        Set<Segment> set = (Set<Segment>) this.segmentsByPad.get(android.support.v4.media.session.a_2.v(page, padIndex));
        for (Segment segment : set) {
            Page segmentPage = segment.page;
            int segmentId = segment.id;
            SoundPoolManager player = this.soundPlayer;
            if (!player.muted) {
                int poolIndex = android.support.v4.media.session.a_2.v(segmentPage, segmentId);
                int streamId = player.streamIdsBySlot[poolIndex];
                if (streamId != 0) {
                    player.soundPool.setVolume(streamId, 0.0f, 0.0f);
                }
                player.streamIdsBySlot[poolIndex] = 0;
            }
            if (recording) {
                Page recPage = segment.page;
                int recId = segment.id;
                Recorder recorder = this.recorder;
                RecorderDelayThread thread = recorder.thread;
                if (thread != null && !thread.finishing) {
                    thread.settings.getClass();
                    long now = SystemClock.elapsedRealtime();
                    thread.handler.post(new SegmentTask(thread, recPage, recId, now, 1));
                }
            }
        }
    }

    public final void handlePadTouch(Page page, int padIndex, boolean recording) {
        Pad[] pads = this.pagePads;
        if (pads == null) {
            return;
        }
        Pad[] targetPads;
        if (page == Page.A) {
            targetPads = pads;
        } else {
            targetPads = this.secondPagePads;
        }
        page.toString();
        Pad pad = targetPads[padIndex];
        SoundPoolManager player = this.soundPlayer;
        Recorder recorder = this.recorder;
        if (pad.isLongPressing) {
            // A looping pad must have no segments mapped to its slot; a non-empty set throws.
            if (!((Set) this.segmentsByPad.get((page.ordinal() * 12) + padIndex)).isEmpty()) {
                throw new RuntimeException("loop segments have conflict pads");
            }
            if (!player.muted) {
                int poolIndex = (page.ordinal() * 12) + padIndex;
                int soundId = ((Integer)player.streamIds.get(poolIndex)).intValue();
                // A loop count of -1 makes SoundPool repeat the sound until it is stopped; the
                // returned stream ID is stored so stopLoop can stop it.
                int streamId = player.soundPool.play(soundId, 1.0f, 1.0f, 1, -1, 1.0f);
                player.streamIdsBySlot[poolIndex] = streamId;
            }
            if (recording) {
                RecorderDelayThread thread = recorder.thread;
                if (thread != null) {
                    RecordWriterThread writer = thread.writer;
                    int slot = page.ordinal() * 12 + padIndex;
                    writer.settings.getClass();
                    long now = SystemClock.elapsedRealtime();
                    // The loop start time is kept per slot for stopLoop to read back; 0 there
                    // means no loop is running.
                    writer.pageTimes[slot] = now;
                }
            }
        } else {
            // Segments tied to this pad are released before the new sound starts, and their
            // recorder tasks are posted before this tap's own task marked 0.
            releaseSegments(page, padIndex, recording);
            player.playSound(page, padIndex);
            if (recording) {
                RecorderDelayThread thread = recorder.thread;
                if (thread != null && !thread.finishing) {
                    thread.settings.getClass();
                    long now = SystemClock.elapsedRealtime();
                    thread.handler.post(new SegmentTask(thread, page, padIndex, now, 0));
                }
            }
        }
    }

    /**
     * Every stored stream has its volume set to zero and its slot reset to 0; the streams are not
     * stopped.
     */
    public final void stopAllSounds() {
        SoundPoolManager player = this.soundPlayer;
        if (!player.muted) {
            for (int slot = 0; slot < player.streamIdsBySlot.length; slot++) {
                int streamId = player.streamIdsBySlot[slot];
                if (streamId != 0) {
                    player.soundPool.setVolume(streamId, 0.0f, 0.0f);
                    player.streamIdsBySlot[slot] = 0;
                }
            }
            PrefetchRegistry registry = player.streamQueue;
            // Walks streamQueue from the size marker to the count marker, letting getPrefetchIndex
            // map each next position, and mutes each queued stream ID; zeroing both markers
            // afterwards leaves the queue empty.
            for (int index = registry.size; index != registry.count; index++, index = registry.getPrefetchIndex(index)) {
                player.soundPool.setVolume(registry.pixelDistances[index], 0.0f, 0.0f);
            }
            registry.count = 0;
            registry.size = 0;
        }
    }

    /**
     * Ends a long-press loop. The stream is stopped outright rather than muted, and while
     * recording, the span from the stored start to now is queued as a RecordSegment marked 3. Pads
     * that are not long-pressing are left alone.
     */
    public final void stopLoop(Page page, int padIndex, boolean recording) {
        page.toString();
        Pad[] pads;
        if (page == Page.A) {
            pads = this.pagePads;
        } else {
            pads = this.secondPagePads;
        }
        if (pads == null) {
            return;
        }
        Pad pad = pads[padIndex];
        SoundPoolManager player = this.soundPlayer;
        if (pad.isLongPressing && !player.muted) {
            int slot = (page.ordinal() * 12) + padIndex;
            SoundPool sp = player.soundPool;
            int[] streamSlots = player.streamIdsBySlot;
            sp.stop(streamSlots[slot]);
            streamSlots[slot] = 0;
        }
        if (recording && pads[padIndex].isLongPressing) {
            Recorder recorder = this.recorder;
            RecorderDelayThread delayThread = recorder.thread;
            if (delayThread != null) {
                RecordWriterThread writer = delayThread.writer;
                int pageIndex = (page.ordinal() * 12) + padIndex;
                long[] times = writer.pageTimes;
                long start = times[pageIndex];
                // A zero start means no loop was begun for this slot while recording, and the call
                // fails.
                if (start == 0L) {
                    throw new IllegalStateException(page.toString() + '-' + padIndex + " is not looping.");
                }
                writer.settings.getClass();
                long end = SystemClock.elapsedRealtime();
                writer.enqueue(new RecordSegment(page, padIndex, 3, start, end));
                // Cleared so that another stopLoop on this slot without a fresh start throws.
                writer.pageTimes[pageIndex] = 0L;
            }
        }
    }
}
