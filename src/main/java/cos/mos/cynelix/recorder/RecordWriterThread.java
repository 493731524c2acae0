/*
 * Consumer thread that writes queued RecordSegments into one temporary WAV file in directory.
 * run() notes the start time, creates the temp file and writer, then polls the queue every 100 ms
 * and writes each batch at its offset from that start. Setting stopped ends the loop once a poll
 * finds the queue empty. Setting stopped together with interrupted also drops the remaining
 * segments, deletes the file and reports onAborted. Otherwise the callback gets onSaved with the
 * rounded seconds, or onAborted or onError, and the writer output is closed in every case. Other
 * threads call enqueue and set the flags.
 */
package cos.mos.cynelix.recorder;

import android.os.SystemClock;

import app.cynelix.DeviceInfo;
import app.enums.KindResolver;
import errors.PackLoadException;

import cos.mos.cynelix.pojos.PackFileInfo;
import cos.mos.cynelix.pojos.Page;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The thread "dispatches" the decoded segment to {@link WavRecorder}.
 */
public final class RecordWriterThread extends Thread {

    public final SourceOpener sourceOpener;
    public final RecorderCallback callback;
    public final DeviceInfo settings;
    public final LinkedBlockingQueue<RecordSegment> queue;

    /**
     * Once set, no more segments are accepted and the thread ends when the queue runs empty.
     */
    public volatile boolean stopped = false;
    /**
     * Together with stopped, drops the segments still waiting and deletes the output instead of
     * saving it.
     */
    public boolean interrupted = false;

    public WavRecorder writer;
    public final WavRecorderFactory writerFactory;

    public final long[] pageTimes;
    public final PackFileInfo packInfo;

    /**
     * elapsedRealtime taken when run starts; every segment time is made relative to it before
     * being turned into frames.
     */
    public long startMillis;
    public final File directory;
    public File tempFile;

    public RecordWriterThread(PackFileInfo packFileInfo, RecorderCallbackAdapter callback,
                              SourceOpener sourceOpener, WavRecorderFactory writerFactory,
                              DeviceInfo settings, File outputDir) {
        packInfo = packFileInfo;
        this.sourceOpener = sourceOpener;
        queue = new LinkedBlockingQueue<>();
        directory = outputDir;
        pageTimes = new long[24];
        this.callback = callback;
        this.settings = settings;
        this.writerFactory = writerFactory;
    }

    /**
     * Add a pad segment to {@link #queue}, and it will be processed soon.
     *
     * @param segment pad segment to be processed
     */
    public final void enqueue(RecordSegment segment) {
        // After a stop, new segments are silently dropped; the unbounded queue otherwise always
        // accepts the offer.
        if (stopped) return;
        queue.offer(segment);
    }

    public final void writeSegment(RecordSegment segment) throws RecorderException, IOException {
        // The switch only handles resolved types 0, 1 and 2, so any other value writes nothing.
        int type = KindResolver.resolve(segment.kind);

        PackFileInfo pack = packInfo;
        SourceOpener sourceOpener = this.sourceOpener;
        long startMillis = segment.startMillis;
        int pageIndex = segment.pageIndex;
        Page page = segment.page;

        switch (type) {
            case 0: {
                // full segment
                WavSegment decoder = sourceOpener.openSource(pack, page, pageIndex);
                try {
                    WavRecorder writer = this.writer;
                    long startMillis1 = startMillis - this.startMillis;

                    WavRecorder.checkDuration(startMillis1);
                    int start = writer.msToFrames(startMillis1);
                    int framesWrote = writer.frames;
                    int frameSize = decoder.frameCount;

                    // Past the written end, the gap is padded with silence; for example, with
                    // 44100 frames written and start at 66150, 22050 silent frames come first.
                    // Otherwise the sample overlaps frames already written: it is mixed in from
                    // start, and whatever mixFrames reports as not mixed is appended.
                    if (start >= framesWrote) {
                        writer.writeSilence(start - framesWrote);
                        writer.copyFrames(decoder, frameSize);
                    } else {
                        int onceWritten = writer.mixFrames(decoder, start, frameSize);
                        if (onceWritten < frameSize)
                            writer.copyFrames(decoder, frameSize - onceWritten);
                    }
                } finally {
                    decoder.close();
                }
                break;
            }

            case 1: {
                // segment cut off at its end time
                WavSegment decoder = sourceOpener.openSource(pack, page, pageIndex);
                try {
                    WavRecorder writer = this.writer;
                    long startMillis1 = startMillis - this.startMillis;
                    long endMillis = segment.endMillis - this.startMillis;

                    WavRecorder.checkDuration(startMillis1);
                    // A segment must end strictly after it starts.
                    if (endMillis <= startMillis1)
                        throw new RecorderException("interrupted segment ending time smaller than start time");

                    int start = writer.msToFrames(startMillis1);
                    // The cut length is capped at the sample's own length; if the end time lies
                    // 22050 frames after start but the sample has 10000, only 10000 are written.
                    int frames = Math.min(writer.msToFrames(endMillis) - start, decoder.frameCount);
                    int framesWrote = writer.frames;

                    if (start >= framesWrote) {
                        writer.writeSilence(start - framesWrote);
                        writer.copyFrames(decoder, frames);
                    } else {
                        int onceWritten = writer.mixFrames(decoder, start, frames);
                        if (onceWritten < frames)
                            writer.copyFrames(decoder, frames - onceWritten);
                    }
                } finally {
                    decoder.close();
                }
                break;
            }

            case 2: {
                WavSegment decoder = sourceOpener.openSource(pack, page, pageIndex);
                try {
                    // Both times are given relative to the recording start, and the writer places
                    // and cuts the sample itself.
                    writer.writeSegment(decoder, startMillis - this.startMillis, segment.endMillis - this.startMillis);
                } finally {
                    decoder.close();
                }
                break;
            }
        }
    }

    @Override
    public final void run() {
        RecorderCallback callback = this.callback;
        try {
            ArrayList<RecordSegment> segments = new ArrayList<>();
            startMillis = SystemClock.elapsedRealtime();
            File directory = this.directory;
            // A missing directory is reported through onError as a PackLoadException.
            if (directory == null) {
                throw new PackLoadException();
            }
            tempFile = File.createTempFile("tmpRecord", ".wav", directory);
            writer = writerFactory.create(tempFile);

            loop:
            while (true) {
                // The timed poll lets the loop recheck stopped every 100 ms even when no segment
                // arrives.
                RecordSegment segment = queue.poll(100L, TimeUnit.MILLISECONDS);

                if (null != segment) {
                    segments.add(segment);
                    // Takes everything already queued so the batch is written in one pass.
                    queue.drainTo(segments);

                    for (RecordSegment s: segments) {
                        // Only a stop together with interrupted abandons a batch midway; a plain
                        // stop finishes writing it.
                        if (stopped && interrupted) break loop;
                        writeSegment(s);
                    }

                    segments.clear();
                    continue;
                }

                // Reached only after a poll times out, so a plain stop still writes everything
                // queued before it.
                if (stopped) break;
            }

            if (interrupted) {
                writer.deleteFile();
                callback.onAborted();
            } else {
                // finish() returning false is reported as an abort, not an error.
                if (!writer.finish()) {
                    callback.onAborted();
                } else {
                    // Frames at the writer's rate; for example, 132300 frames at 44100 Hz give 3 seconds.
                    callback.onSaved((int) Math.round(writer.frames / (double) writer.sampleRate), tempFile);
                }
            }

            tempFile.getAbsolutePath();
        } catch (InterruptedException ex) {
            // Restores the thread's interrupt flag that the poll cleared.
            Thread.currentThread().interrupt();
            if (writer != null) writer.deleteFile();
            callback.onAborted();
        } catch (IOException | RecorderException | PackLoadException | RuntimeException ex) {
            // Any failure deletes the partial file before the exception is passed on.
            if (writer != null) writer.deleteFile();
            callback.onError(ex);
        } finally {
            // The output is closed on every path, and a failing close is ignored.
            if (writer != null) {
                try {
                    writer.output.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
