package cos.mos.cynelix.recorder;

import java.io.Closeable;
import java.io.IOException;

/**
 * A sample's WAV data as WavSegment and WavRecorder read it: after the header markDataStart
 * remembers where the samples begin, and rewindToData goes back there to play the sample again.
 * SourceOpener opens asset samples through DelegateAdapter and file samples through
 * com.google.android.gms.internal.ads.H_2.
 */
public interface SegmentInputStream extends Closeable {
    int read(byte[] buffer) throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;

    void markDataStart() throws IOException;

    void rewindToData() throws IOException;
}
