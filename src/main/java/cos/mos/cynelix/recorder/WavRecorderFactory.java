/*
 * Holds one sample rate and creates a WavRecorder with it for each given file, opening that file
 * immediately.
 */
package cos.mos.cynelix.recorder;

import java.io.File;
import java.io.IOException;

public final class WavRecorderFactory {
    public final int sampleRate;

    public WavRecorderFactory(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public final WavRecorder create(File file) throws IOException {
        return new WavRecorder(sampleRate, file);
    }
}
