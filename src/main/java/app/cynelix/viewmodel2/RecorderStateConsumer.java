package app.cynelix.viewmodel2;

import cos.mos.cynelix.R;
import cos.mos.cynelix.pojos.PackFileInfo;
import cos.mos.cynelix.recorder.RecordingState;

import java.util.Locale;

/**
 * Callbacks for {@link RecorderViewModel}.
 *
 * <p>kind=0: error → shows an error message<br>
 * kind=1: {@link RecordingState} → maps state to {@code isRecording}<br>
 * kind=2: elapsed seconds → formats them as "mm:ss" into {@code timerText}<br>
 * other: {@link PackFileInfo} → sets {@code packName}
 */
public final class RecorderStateConsumer implements t4.c_2 {
    public final int kind;
    public final RecorderViewModel owner;

    public RecorderStateConsumer(RecorderViewModel owner, int kind) {
        this.kind  = kind;
        this.owner = owner;
    }

    @Override
    public final void d(Object arg) {
        switch (kind) {
            case 0:
                Throwable throwable = (Throwable) arg;
                // The throwable is not inspected; every failure routed here shows the same
                // message.
                owner.showMessage(R.string.record_error);
                return;
            case 1:
                // state == RECORDING → isRecording.set(true)
                owner.recordingState = (RecordingState) arg;
                // Any state other than RECORDING, including FINISHING and null, posts false.
                owner.isRecording.j(owner.recordingState != RecordingState.RECORDING ? false : true);
                return;
            case 2:
                // elapsed-seconds update — format as "mm:ss"
                Integer totalSeconds = (Integer) arg;
                // For example, 125 seconds gives "02:05". 6000 seconds or more widens minutes to
                // three digits, giving "100:00".
                owner.timerText.j(String.format(Locale.US,
                        "%02d:%02d", totalSeconds / 60, totalSeconds % 60));
                return;
            default: {
                // Only the name is kept; toggleRecording uses it as the prefix of the default take
                // name.
                PackFileInfo info = (PackFileInfo) arg;
                owner.packName = info.name;
                return;
            }
        }
    }
}
