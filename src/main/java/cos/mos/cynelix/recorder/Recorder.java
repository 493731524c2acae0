package cos.mos.cynelix.recorder;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.e_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.u_2;

import app.cynelix.DeviceInfo;
import app.network.NetworkEventHandler;
import app.observe.Observable;
import app.tasks.TaskRunner;

import cos.mos.cynelix.pojos.PackFileInfo;

import java.util.ArrayList;

/**
 * Holds the recording state and the listeners that receive recording results on the main thread.
 */
public final class Recorder {

    public final Context context;
    /**
     * Current recording state.
     */
    public final Observable state;
    /**
     * Handler to post {@link RecorderCallback} results to the main thread.
     */
    public final Handler mainHandler;
    /**
     * Listeners of recording results or errors.
     */
    public final ArrayList<RecorderCallback> callbacks;

    public final DeviceInfo settings;
    /**
     * Responsible to open the source files.
     */
    public final SourceOpener sourceOpener;
    /**
     * Task posted on the main handler, removed on {@link #reset()}.
     */
    public final TaskRunner stopTask;

    public final NetworkEventHandler listeners;
    /**
     * Factory to create objects for writing PCM data into wave file.
     */
    public final WavRecorderFactory writerFactory;
    /**
     * Pack being recorded.
     */
    public PackFileInfo packInfo;
    /**
     * Thread receiving pad events and passing segments to the {@link RecordWriterThread}.
     */
    public RecorderDelayThread thread = null;
    /**
     * The time when the recording is started in millisecond.
     */
    public long startMillis = 0L;

    /**
     * Starts in NOT_RECORDING and registers a lifecycle observer that can end a running recording.
     */
    public Recorder(Application application, SourceOpener opener, DeviceInfo settings,
                    o_2 lifecycle, WavRecorderFactory writerFactory) {
        state = new Observable(new NetworkEventHandler());
        mainHandler = new Handler(Looper.getMainLooper());
        callbacks = new ArrayList<>();
        listeners = new NetworkEventHandler();
        stopTask = new TaskRunner(this, 20);

        this.settings = settings;
        this.sourceOpener = opener;
        // Keeps the application context rather than the Application instance passed in.
        this.context = application.getApplicationContext();

        state.setValue(RecordingState.NOT_RECORDING);
        this.writerFactory = writerFactory;


        lifecycle.a(new e_2() {
            @Override
            public final void a(u_2 lifecycleOwner) {
            }

            @Override
            public final void f(u_2 lifecycleOwner) {
            }

            @Override
            public final void c(u_2 lifecycleOwner) {
            }

            @Override
            public final void d(u_2 lifecycleOwner) {
            }

            @Override
            public final void b(u_2 lifecycleOwner) {
            }

            // This is the only callback that acts. A recording still in RECORDING state is
            // finished here, and the others do nothing.
            @Override
            public final void g(u_2 lifecycleOwner) {
                if (state.getValue() == RecordingState.RECORDING) finishRecording();
            }
        });
    }

    /**
     * Stops the running recording; the writer thread discards its output.
     */
    public final void finishRecording() {
        // Requires a running thread, because it is dereferenced without a check.
        RecorderDelayThread delayThread = thread;
        delayThread.finishing = true;
        // Queued press, release and full-length tasks are dropped, so nothing more reaches the
        // writer.
        delayThread.handler.removeCallbacksAndMessages(null);

        RecordWriterThread writerThread = delayThread.writer;
        // Setting both flags makes the writer stop mid-batch, delete its file and report
        // onAborted.
        writerThread.interrupted = true;
        writerThread.stopped = true;

        // Stays FINISHING until reset() is called.
        state.setValue(RecordingState.FINISHING);
    }

    /**
     * Returns to the not-recording state.
     */
    public final void reset() {
        thread = null;
        state.setValue(RecordingState.NOT_RECORDING);
        // Removing stopTask keeps a stop that is already posted from firing after the reset.
        mainHandler.removeCallbacks(stopTask);
    }

    // The view model and the dialogs' presenter call finishRecording under these names.

    public final void finish() {
        finishRecording();
    }

    public final void a() {
        finishRecording();
    }

    public final void release() {
        finishRecording();
    }
}
