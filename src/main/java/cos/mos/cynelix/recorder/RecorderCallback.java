package cos.mos.cynelix.recorder;

import java.io.File;

/**
 * Receives the outcome of a recording.
 */
public interface RecorderCallback {
    void onError(Exception ex);

    void onAborted();

    /**
     * duration is in whole seconds, rounded from frames at the recording's sample rate.
     */
    void onSaved(int duration, File file);
}
