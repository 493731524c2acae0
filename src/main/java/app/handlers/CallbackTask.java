/*
 * A Runnable that carries one recorder callback and its argument to whichever thread's handler it
 * is posted on. run branches on mode and casts owner and argument to the types that mode needs, so
 * they must match the mode chosen at construction.
 */
package app.handlers;

import cos.mos.cynelix.recorder.PendingSegment;
import cos.mos.cynelix.recorder.Recorder;
import cos.mos.cynelix.recorder.RecorderCallback;
import cos.mos.cynelix.recorder.RecorderCallbackAdapter;
import cos.mos.cynelix.recorder.RecorderDelayThread;

/**
 * Recorder tasks posted to a handler. Mode 9 runs on the delay thread once a pressed pad's sample
 * has played out: the whole sample is written unless the pad was released before
 * (SegmentTask). Mode 10 runs on the main thread when the recording failed: the recorder goes back
 * to idle and its listeners get the error (RecorderCallbackAdapter).
 */
public final class CallbackTask implements Runnable {
    public final Object owner;
    public final int mode;
    public final Object argument;

    public CallbackTask(Object owner, int mode, Object argument) {
        this.owner = owner;
        this.mode = mode;
        this.argument = argument;
    }

    @Override
    public void run() {
        // Every mode other than 9 takes the error path, so owner must then be a
        // RecorderCallbackAdapter and argument an Exception.
        if (mode == 9) {
            ((RecorderDelayThread) owner).cancelSegment((PendingSegment) argument);
            return;
        }
        Recorder recorder = (Recorder) ((RecorderCallbackAdapter) owner).owner;
        // The reset comes before the listeners are told, so a listener that reads the recorder
        // sees it idle.
        recorder.reset();
        for (RecorderCallback callback : recorder.callbacks) {
            callback.onError((Exception) argument);
        }
    }
}
