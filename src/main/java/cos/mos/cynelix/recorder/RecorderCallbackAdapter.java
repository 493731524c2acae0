/*
 * RecordWriterThread holds a mode-0 adapter whose owner is the RecorderDelayThread. Each of its
 * outcomes clears that thread's handler, quits it, then passes the same outcome on to the delay
 * thread's callback. Adapters in other modes move outcomes to the main thread by posting a
 * CallbackTask, a DispatchRunnable or an EventTask to Recorder.mainHandler. The owner must have
 * the type its mode expects, or the cast fails.
 */
package cos.mos.cynelix.recorder;

import app.dispatch.DispatchRunnable;
import app.handlers.CallbackTask;

import java.io.File;

/**
 * Forwards callbacks: mode 0 stops the owning {@link RecorderDelayThread} and passes the result on,
 * other modes post the result to the owning {@link Recorder} on the main thread.
 */
public final class RecorderCallbackAdapter implements RecorderCallback {

    public final Object owner;
    public final int mode;

    public RecorderCallbackAdapter(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onError(Exception ex) {
        switch (mode) {
            default:
                ((Recorder) owner).mainHandler.post(new CallbackTask(this, 10, ex));
                break;

            case 0:
                RecorderDelayThread delayThread = (RecorderDelayThread) owner;
                // Dropping queued tasks keeps any delayed full-segment task from enqueueing after
                // the writer has finished, and quit then ends the delay thread's looper.
                delayThread.handler.removeCallbacksAndMessages(null);
                delayThread.quit();
                delayThread.callback.onError(ex);
                break;
        }
    }

    @Override
    public void onAborted() {
        switch (mode) {
            default:
                Recorder recorder = (Recorder) owner;
                recorder.mainHandler.post(new DispatchRunnable(recorder, 20));
                break;

            case 0:
                RecorderDelayThread delayThread = (RecorderDelayThread) owner;
                delayThread.handler.removeCallbacksAndMessages(null);
                delayThread.quit();
                delayThread.callback.onAborted();
                break;
        }
    }

    @Override
    public void onSaved(int duration, File file) {
        switch (mode) {
            default:
                ((Recorder) owner).mainHandler.post(new EventTask(this, file, duration));
                break;

            case 0:
                RecorderDelayThread delayThread = (RecorderDelayThread) owner;
                delayThread.handler.removeCallbacksAndMessages(null);
                delayThread.quit();
                delayThread.callback.onSaved(duration, file);
                break;
        }
    }
}
