/*
 * Defines a Closeable sample reader with mark and rewind. Implementers supply e and s, and the
 * default markDataStart and rewindToData only call them, so both pairs of names do the same thing.
 */
package cos.mos.cynelix.recorder;

import java.io.Closeable;
import java.io.IOException;

/**
 * A sample's WAV data as WavSegment and WavRecorder read it: after the header markDataStart
 * remembers where the samples begin, and rewindToData goes back there to play the sample again.
 * SourceOpener opens asset samples through DelegateAdapter and file samples through
 * com.google.android.gms.internal.ads.H_2; both implement the marking under its R8 names, e (mark)
 * and s (go back to the mark).
 */
public interface SegmentInputStream extends Closeable {
    int read(byte[] buffer) throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;

    void e() throws IOException;

    void s() throws IOException;

    /**
     * Call it once, right after the header is read; rewindToData returns to whatever position was
     * marked last.
     */
    default void markDataStart() throws IOException {
        e();
    }

    default void rewindToData() throws IOException {
        s();
    }
}
