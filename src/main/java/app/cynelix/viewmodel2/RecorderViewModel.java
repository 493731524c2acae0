/*
 * Runs the recording screen as a phase machine driven by user calls and Recorder callbacks.
 * toggleRecording starts a recording thread (phase 1), then asks it to finish (phase 2), creating
 * pendingStop with a default name. The audio file from onSaved and the name from finishRecording
 * may come in either order. The first moves the phase to 3 or 4; the second calls saveRecording
 * and returns to 0. The constructor feeds recorder state, elapsed seconds and the current pack
 * into RecorderStateConsumer and joins recorder.callbacks; onCleared undoes both.
 */
package app.cynelix.viewmodel2;

import app.cynelix.DeviceInfo;
import app.cynelix.core.PackSession;
import app.cynelix.core.RecordRenameTask;
import core.AudioLoader;
import entity.LogEntry;
import app.repository.RecordRepository;
import cache.loader.DispatchCallable;
import cos.mos.cynelix.R;
import cos.mos.cynelix.recorder.Recorder;
import cos.mos.cynelix.recorder.RecorderCallback;
import cos.mos.cynelix.recorder.RecorderCallbackAdapter;
import cos.mos.cynelix.recorder.RecorderDelayThread;
import cos.mos.cynelix.recorder.RecordingState;
import cos.mos.cynelix.recorder.SourceOpener;
import cos.mos.cynelix.recorder.WavRecorderFactory;
import cos.mos.cynelix.pojos.PackFileInfo;
import dao.SessionDaoHolder;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.internal.ads.Xr;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.dispatch.DispatchRunnable;
import text.AdStrings;
import timers.TimeoutRunnable;

/**
 * Drives the recording screen: starts and finishes recordings through {@link Recorder},
 * names the take and saves it.
 *
 * <h3>Recording state machine</h3>
 * <pre>
 * phase 0  — idle
 * phase 1  — recording
 * phase 2  — finishing; waiting for the file and a name
 * phase 3  — file ready; waiting for a name
 * phase 4  — name given; waiting for the file
 * phase 5  — the file is discarded once it arrives
 * </pre>
 *
 * <p>Implements {@link RecorderCallback} to receive the recorder's results.</p>
 */
public final class RecorderViewModel extends CyneLixBaseViewModel implements RecorderCallback {

    /**
     * Pattern for the time part of the default recording name: day-month-year, then hour-minute,
     * with dashes as separators.
     */
    public static final SimpleDateFormat fileNameFormat =
            new SimpleDateFormat("dd-MM-yyyy HH-mm", Locale.US);

    public final Recorder recorder;
    public final DeviceInfo loader;
    public final Handler handler;
    public final RecordRepository packRepository;
    public final androidx.lifecycle.D_2 isRecording = new androidx.lifecycle.D_2();
    public final androidx.lifecycle.D_2 timerText      = new androidx.lifecycle.D_2();
    public final androidx.lifecycle.D_2 saved = new androidx.lifecycle.D_2();
    public final androidx.lifecycle.D_2 saving       = new androidx.lifecycle.D_2();
    public final androidx.lifecycle.D_2 naming     = new androidx.lifecycle.D_2();
    public final androidx.lifecycle.D_2 message      = new androidx.lifecycle.D_2();
    public final r4.b_2 disposables       = new r4.b_2(0);
    /** isRecording as the looper screen's record indicator names it. */
    public final androidx.lifecycle.D_2 dialogs = isRecording;
    /**
     * Changed only by the constructor, toggleRecording, finishRecording and the three recorder
     * callbacks.
     */
    public int phase;

    /** Set when recording stops; cleared once a name is given or the recording fails. */
    public Xr pendingStop = null;
    /**
     * outputFile and durationSeconds hold the finished file while in phase 3; pendingName holds
     * the given name while in phase 4.
     */
    public File outputFile;
    public int    durationSeconds;
    public String pendingName;
    /**
     * Updated by RecorderStateConsumer kind 3 from packRepository.packInfo, and used as the first
     * part of the default name.
     */
    public String packName;
    /**
     * Set by RecorderStateConsumer kind 1; while it is still null, stopRecording does nothing.
     */
    public RecordingState recordingState;

    public RecorderViewModel(
            Application application,
            Recorder recorder,
            PackSession packRepository,
            RecordRepository loader2,
            DeviceInfo builder)
    {
        super(application);
        application.getApplicationContext();
        this.recorder    = recorder;
        this.packRepository = loader2;
        this.loader      = builder;
        // Observe the recorder's state stream
        p4.f_2 source1 = recorder.state;
        RecorderStateConsumer onNext      = new RecorderStateConsumer(this, 1);
        u1.a_2 errorCallback = v4.b_2.e;
        v4.a_2 emptyAction = v4.b_2.c;
        x4.d_2 sub1 = new x4.d_2(onNext, errorCallback, emptyAction);
        source1.c(sub1);
        disposables.a(sub1);

        // Observe elapsed-seconds stream
        RecorderStateConsumer cb2 = new RecorderStateConsumer(this, 2);
        p4.f_2 source2 = recorder.listeners;
        x4.d_2 sub2 = new x4.d_2(cb2, errorCallback, emptyAction);
        source2.c(sub2);
        disposables.a(sub2);

        // Observe the current pack so packName stays current
        p4.f_2 source3 = packRepository.packInfo;
        RecorderStateConsumer cb3 = new RecorderStateConsumer(this, 3);
        x4.d_2 sub3 = new x4.d_2(cb3, errorCallback, emptyAction);
        source3.c(sub3);
        disposables.a(sub3);

        this.handler    = new Handler(Looper.getMainLooper());
        this.phase        = 0;
        // Registered after the handler and phase are set; onCleared removes it again.
        recorder.callbacks.add(this);
    }

    // ── RecorderCallback ─────────────────────────────────────────────────────

    @Override
    public final void onAborted() {
        showMessage(R.string.record_aborted);
        int currentPhase = phase;
        // In phase 2, pendingStop has been set by toggleRecording, and finishRecording leaves
        // phase 2 when it clears pendingStop. The owner gets saving false and saved null, and the
        // timeout is removed before the phase returns to 0.
        if (currentPhase == 2) {
            Xr pending = pendingStop;
            RecorderViewModel owner = (RecorderViewModel) pending.p;
            owner.saving.j(Boolean.FALSE);
            owner.saved.j(null);
            ((Handler) pending.m).removeCallbacks((TimeoutRunnable) pending.o);
            pending.l = true;
            pendingStop = null;
            phase = 0;
        } else if (currentPhase == 1) {
            phase = 0;
        } else if (currentPhase == 5) {
            phase = 0;
        } else if (currentPhase == 4) {
            naming.j(Boolean.FALSE);
            phase = 0;
        }
    }

    @Override
    public final void onError(Exception cause) {
        // Same transitions as onAborted; only the message differs.
        showMessage(R.string.record_error);
        int currentPhase = phase;
        if (currentPhase == 1) {
            phase = 0;
        } else if (currentPhase == 2) {
            Xr pending = pendingStop;
            RecorderViewModel owner = (RecorderViewModel) pending.p;
            owner.saving.j(Boolean.FALSE);
            owner.saved.j(null);
            ((Handler) pending.m).removeCallbacks((TimeoutRunnable) pending.o);
            pending.l = true;
            pendingStop = null;
            phase = 0;
        } else if (currentPhase == 5) {
            phase = 0;
        } else if (currentPhase == 4) {
            naming.j(Boolean.FALSE);
            phase = 0;
        }
    }

    @Override
    public final void onSaved(int durationSeconds, File audioFile) {
        // The file is used only in phases 2, 4 and 5; in any other phase it is neither stored,
        // saved nor deleted.
        int currentPhase = phase;
        if (currentPhase == 4) {
            // Name already given, save now with pending name
            naming.j(Boolean.FALSE);
            // Saves with the name that finishRecording stored, before the phase returns to 0.
            saveRecording(audioFile, durationSeconds, pendingName);
            phase = 0;
        } else if (currentPhase == 2) {
            // No name yet — keep the file until one is given
            outputFile = audioFile;
            this.durationSeconds = durationSeconds;
            Xr pending = pendingStop;
            Handler pendingHandler = (Handler) pending.m;
            TimeoutRunnable timeout = (TimeoutRunnable) pending.o;
            // Run the scheduled task right away instead of waiting for it
            pendingHandler.removeCallbacks(timeout);
            // The timeout runs at most once here: after its posted copy is removed, and only when
            // pending.k is false.
            if (!pending.k)
                timeout.run();
            phase = 3;
        } else if (currentPhase == 5) {
            // Discard the file
            audioFile.delete();
            phase = 0;
        }
    }

    // ── Cleanup ──────────────────────────────────────────────────────────────

    @Override
    public final void onCleared() {
        r4.b_2 disposables = this.disposables;
        // Subscriptions are disposed, every pending message on the main-thread handler is dropped,
        // and this object leaves recorder.callbacks. After that no recorder callback reaches it; a
        // pending timeout is removed as well.
        disposables.c();
        disposables.e();
        handler.removeCallbacksAndMessages(null);
        recorder.callbacks.remove(this);
        Xr pending = pendingStop;
        if (pending != null) {
            ((Handler) pending.m).removeCallbacks((TimeoutRunnable) pending.o);
            pendingStop = null;
        }
    }

    public final void stopRecording() {
        RecordingState state = recordingState;
        // Any other state, including null before the first update, does nothing.
        if (state == RecordingState.RECORDING || state == RecordingState.FINISHING) {
            recorder.finishRecording();
        }
    }

    public final void finishRecording(String pendingName) {
        // pendingStop is cleared in every phase; apart from that and emitReset, only phases 2 and
        // 3 act.
        emitReset();
        pendingStop = null;
        int currentPhase = phase;
        if (currentPhase == 3) {
            saveRecording(outputFile, durationSeconds, pendingName);
            this.outputFile = null;
            phase = 0;
        } else if (currentPhase == 2) {
            this.pendingName  = pendingName;
            naming.j(Boolean.TRUE);
            // The file has not arrived yet; onSaved in phase 4 saves it with this name.
            phase = 4;
        }
    }

    public final void saveRecording(File audioFile, int durationSeconds,
                              String pendingName) {
        Object marker = LogEntry.Companion;
        // Builds a LogEntry stamped with the current time and combines two tasks with C4.a_2: a
        // RecordRenameTask on the file and a DispatchCallable kind 3 over the entry. The combined
        // work is chained with I4.f_2.b and q4.b_2.a().
        long timestamp = System.currentTimeMillis();
        LogEntry entry = new LogEntry(pendingName, timestamp, durationSeconds, audioFile);
        RecordRepository repo = packRepository;
        File entryFile = entry.file;
        AudioLoader builder = repo.scheduler;
        RecordRenameTask task = new RecordRenameTask(builder, pendingName, entryFile, 0);
        y4.a_2 source1 = new y4.a_2(task, 1);
        SessionDaoHolder dao = repo.recordDao;
        DispatchCallable insertTask = new DispatchCallable(dao, 3, entry);
        y4.a_2 source2 = new y4.a_2(insertTask, 2);
        y4.b_2 merged = new C4.a_2(source1, 1, source2).c(I4.f_2.b);
        p4.m_2 mainThread = q4.b_2.a();
        y4.b_2 observeOn = new y4.b_2(merged, mainThread, 0);
        // ActionRunnable kind 0 does nothing. Kind 1 shows record_saved and passes
        // ValueHolder(true) to message, while RecorderStateConsumer kind 0 shows record_error.
        ActionRunnable onSuccess = new ActionRunnable(this, 0);
        s1.c_2 safeError = v4.b_2.d;
        p4.a_2 subscribed = new y4.d_2(observeOn, safeError, safeError, onSuccess);
        ActionRunnable onComplete = new ActionRunnable(this, 1);
        RecorderStateConsumer errorCb = new RecorderStateConsumer(this, 0);
        A4.a_2 observer = new A4.a_2(errorCb, 5, onComplete);
        subscribed.a(observer);
        // Recorded so onCleared disposes a save still in progress.
        disposables.a(observer);
    }


    public final void toggleRecording() {
        int currentPhase = phase;
        Recorder recorder = this.recorder;
        // Phases 2 to 5 ignore the toggle, so pressing again while finishing or naming changes
        // nothing.
        if (currentPhase != 0) {
            if (currentPhase == 1) {
                RecorderDelayThread thread = recorder.thread;
                // Ask the recording thread to finish
                thread.finishing = true;
                Handler handler1 = thread.handler;
                // Pending messages on the thread's handler are dropped before DispatchRunnable
                // kind 19 is posted, so nothing queued earlier runs ahead of it.
                handler1.removeCallbacksAndMessages(null);
                handler1.post(new DispatchRunnable(thread, 19));
                RecordingState state = RecordingState.FINISHING;
                // RecorderStateConsumer kind 1 maps FINISHING to isRecording false, as it does for
                // every state but RECORDING.
                recorder.state.g(state);
                phase = 2;
                Locale locale = Locale.US;
                // The default name is packName, a space, and the current time in fileNameFormat.
                String s = AdStrings.join(packName, " ", fileNameFormat.format(new Date()));
                pendingStop = new Xr(this, s);
                return;
            }
            return;
        }
        // Starting requires that no recording thread exists; a leftover thread makes this throw
        // IllegalStateException.
        if (recorder.thread != null)
            throw new IllegalStateException("Recorder is recording.");
        PackFileInfo packInfo = recorder.packInfo;
        RecorderCallbackAdapter callback = new RecorderCallbackAdapter(recorder, 1);
        File externalCacheDir = recorder.context.getExternalCacheDir();
        WavRecorderFactory factory = recorder.writerFactory;
        DeviceInfo control = recorder.settings;
        SourceOpener builder = recorder.sourceOpener;
        RecorderDelayThread thread = new RecorderDelayThread(packInfo, callback, builder, factory, control, externalCacheDir);
        recorder.thread = thread;
        RecordingState state = RecordingState.RECORDING;
        recorder.state.g(state);
        // elapsedRealtime is monotonic, so the start time is unaffected by wall-clock changes.
        recorder.startMillis = SystemClock.elapsedRealtime();
        recorder.mainHandler.post(recorder.stopTask);
        phase = 1;
    }

    /** toggleRecording under the name the record buttons use. */
    public final void onRecordClicked() {
        toggleRecording();
    }

    /** stopRecording under the name the main screen uses when it is left. */
    public final void stopPlayback() {
        stopRecording();
    }
}
