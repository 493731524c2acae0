/*
 * Runnable that RecorderDelayThread's handler runs for one pad event at timeMillis. A press stores
 * a pending segment, with no end time, in the slot for its page and pad. It also schedules a task
 * that writes the full sample after its duration plus 100 ms. A release empties that slot and
 * marks the pending segment cancelled so the scheduled task skips it. It then enqueues a segment
 * running from press to release.
 */
package cos.mos.cynelix.recorder;

import app.handlers.CallbackTask;

import cos.mos.cynelix.pojos.Page;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Task run on the delay thread for a pad press (mode 0) or a pad release (other modes).
 */
public final class SegmentTask implements Runnable {

    public final Page page;
    /**
     * Position of the pad in its page.
     */
    public final int pageIndex;

    public final RecorderDelayThread recorderThread;

    public final long timeMillis;
    public final int mode;

    public SegmentTask(RecorderDelayThread thread, Page page, int postIndex, long timeMillis, int mode) {
        this.mode = mode;
        this.recorderThread = thread;
        this.page = page;
        this.pageIndex = postIndex;
        this.timeMillis = timeMillis;
    }

    @Override
    public final void run() {
        switch (mode){
            case 0:
                try {
                    RecordSegment segment = new RecordSegment(page, pageIndex, 1, timeMillis, 0L);
                    int duration = recorderThread.durationOf(page, pageIndex);
                    // For example, page ordinal 1 and pad 3 give 1 * 12 + 3 = 15; the 24 slots
                    // cover ordinals 0 and 1 with pads 0 to 11.
                    int index = page.ordinal() * 12 + pageIndex;
                    PendingSegment pendingSegment = new PendingSegment(segment);
                    // A new press on the same pad replaces the slot entry.
                    recorderThread.slots.set(index, pendingSegment);
                    recorderThread.pendingSegments.add(pendingSegment);

                    // the full segment is written once its duration has passed, unless the pad is released before
                    recorderThread.handler.postDelayed(new CallbackTask(recorderThread, 9, pendingSegment),
                            duration + 100);
                } catch (IOException | RecorderException ex) {
                    // The writer thread then stops discarding its output, deletes the file and
                    // reports aborted through its own callback.
                    recorderThread.callback.onError(ex);
                    RecordWriterThread writerThread = recorderThread.writer;
                    writerThread.interrupted = true;
                    writerThread.stopped = true;
                }
                return;

            default:
                int index = android.support.v4.media.session.a_2.v(page, pageIndex);
                ArrayList<PendingSegment> slots = recorderThread.slots;
                PendingSegment pendingSegment = slots.get(index);
                if (pendingSegment != null) {
                    // Marked cancelled, the delayed task returns without writing the full sample.
                    pendingSegment.cancelled = true;
                    slots.set(index, null);
                    recorderThread.pendingSegments.remove(pendingSegment);
                    RecordSegment started = pendingSegment.segment;
                    long startMillis = started.startMillis;
                    // A release at or before the press time writes nothing.
                    if (timeMillis > startMillis) {
                        // Kind 2 carries both press and release times so the writer cuts the
                        // sample at the release.
                        RecordSegment segment = new RecordSegment(started.page, started.pageIndex, 2,
                                startMillis, timeMillis);
                        recorderThread.writer.enqueue(segment);
                    }
                }
                return;
        }
    }
}
