/*
 * Delivers a result on whatever thread runs it, usually the main thread it is posted to, and the
 * mode decides how owner is read. In mode 0 the owner is a RecorderCallbackAdapter whose own owner
 * is a Recorder: the recorder is reset, then every registered RecorderCallback receives the index
 * and the saved File. Other modes pass index and payload to a ResultListener.
 */
package cos.mos.cynelix.recorder;

import app.callbacks.ResultListener;

import com.google.android.gms.internal.ads.Zp;

import java.io.File;
import java.io.Serializable;

/**
 * Delivers a result to its owner; mode 0 reports a saved recording to the recorder's listeners.
 */
public final class EventTask implements Runnable {

    public final Object payload;
    public final int mode;
    public final Object owner;
    public final int index;

    public EventTask(Object owner, int index, Serializable payload, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.index = index;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                Recorder recorder = (Recorder) ((RecorderCallbackAdapter) owner).owner;
                // Resetting first means listeners already see NOT_RECORDING and the stop task
                // removed when onSaved runs.
                recorder.reset();

                for (RecorderCallback callback: recorder.callbacks) {
                    callback.onSaved(index, (File) payload);
                }
                break;

            case 1:
                ResultListener resultListener = (ResultListener) ((Zp) owner).m;
                resultListener.onResult(index, (Serializable) payload);
                break;

            default:
                ((ResultListener) owner).onResult(index, (Serializable) payload);
                break;
        }
    }

    /**
     * Used by RecorderCallbackAdapter.onSaved, where index carries the duration in seconds.
     */
    public EventTask(RecorderCallbackAdapter owner, File payload, int index) {
        this.mode = 0;
        this.owner = owner;
        this.payload = payload;
        this.index = index;
    }
}
