package cos.mos.cynelix.recorder;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;

import app.cynelix.DeviceInfo;

import cos.mos.cynelix.pojos.PackFileInfo;
import cos.mos.cynelix.pojos.Page;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

/**
 * Thread receiving pad events; a pressed pad is kept as a pending segment until it is released
 * or its full duration has passed, and is then handed to the {@link RecordWriterThread}.
 */
public final class RecorderDelayThread extends HandlerThread {

    /**
     * Sample lengths in milliseconds keyed by slot index, with -1 meaning not yet cached.
     */
    public final SparseIntArray durations;
    public final HashSet<PendingSegment> pendingSegments;
    public final RecorderCallback callback;
    public final SourceOpener sourceOpener;
    public final RecordWriterThread writer;
    public final Handler handler;
    public final DeviceInfo settings;
    public final PackFileInfo packInfo;
    public final ArrayList<PendingSegment> slots;
    public boolean finishing = false;

    public RecorderDelayThread(PackFileInfo packFileInfo, RecorderCallbackAdapter callback,
                               SourceOpener sourceOpener, WavRecorderFactory writerFactory,
                               DeviceInfo settings, File outputDir) {
        super("RecorderDelayThread");
        durations = new SparseIntArray();
        pendingSegments = new HashSet<>();
        this.settings = settings;
        packInfo = packFileInfo;
        // The writer reports through mode 0, so this thread quits before the result reaches the
        // callback.
        writer = new RecordWriterThread(packFileInfo, new RecorderCallbackAdapter(this, 0),
                sourceOpener, writerFactory, settings, outputDir);
        this.sourceOpener = sourceOpener;
        this.callback = callback;
        // One slot per pad across two pages of 12. Null means no pad is held.
        slots = new ArrayList<>(Collections.nCopies(24, null));
        // The thread must start before getLooper(), which waits until the looper is ready. The
        // writer starts last.
        start();
        handler = new Handler(getLooper());
        writer.start();
    }

    /**
     * Duration of the pad's sample in milliseconds, cached per pad.
     */
    public final int durationOf(Page page, int pageIndex) throws RecorderException, IOException {
        int index = android.support.v4.media.session.a_2.v(page, pageIndex);
        int duration = durations.get(index, -1);
        if (duration != -1) return duration;

        WavSegment decoder = null;
        try {
            decoder = sourceOpener.openSource(packInfo, page, pageIndex);
            // The cast to float avoids integer division. For example, 88200 frames at 44100 Hz
            // give 2000 ms.
            duration = Math.round((float) decoder.frameCount / decoder.sampleRate * 1000);
            durations.put(index, duration);
            return duration;
        } finally {
            // The decoder is closed on every path. A failed open caches nothing, so the next call
            // tries again.
            if (decoder != null) decoder.close();
        }
    }

    /**
     * Writes the segment in its full duration unless the pad was released before.
     *
     * @param pendingSegment the pending segment
     */
    public final void cancelSegment(PendingSegment pendingSegment) {
        RecordSegment segment = pendingSegment.segment;
        // A released pad already queued its cut segment.
        if (pendingSegment.cancelled) return;

        // Dropped silently if the writer has stopped.
        writer.enqueue(segment);
        int index = android.support.v4.media.session.a_2.v(segment.page, segment.pageIndex);

        slots.set(index, null);
        pendingSegments.remove(pendingSegment);
    }
}
