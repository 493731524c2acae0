/*
 * Drives the fetch of one pack through an integer state machine whose progress, error and status
 * fields the screens observe. navigate records the pack, then either downloads at once or waits in
 * state 5. The reward callbacks act only in state 2, and cancel only in state 3. download builds
 * the request description and chains download, unzip and status refresh on the io scheduler. The
 * outcome reaches the StateCallbacks and TaskRunnable held in subscription on the main thread.
 */
package app.packs;

import androidx.lifecycle.D_2;

import app.cynelix.core.PackInstaller;
import app.cynelix.core.PackRepository;
import app.cynelix.core.ResourceTask;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import observers.LambdaObserver;

import java.io.File;
import java.io.IOException;

/**
 * Gets a pack that is not installed yet, for the packs screen (PackBrowserViewModel) and the
 * tutorial-completed screen (PackViewModel). States: 0 idle, 5 asking to watch a rewarded video
 * (error is true while the prompt shows), 2 waiting for the video's reward, 3 downloading.
 * A free pack is downloaded at once. A non-free one asks first; confirming (DelegateAdapter kinds
 * 22 and 23) moves to 2 and posts status, on which the screen shows the video; its reward (reset)
 * starts the download, and a video closed without it, or none to show, leaves the pack locked. The
 * download (PackInstaller) fetches &lt;base&gt;/packs/&lt;name&gt;.zip (progress 0-90) and unzips
 * it into packs/&lt;name&gt; (90-100); progress carries the download dialog's SlotState, null while
 * none runs. Then the pack's cached status is refreshed (ResourceTask 0) and the result callback
 * enters the pack (TaskRunnable 0); a failure reaches its onError (StateCallback 1). Cancel stops a
 * download.
 */
public final class PackBrowserNavigator {
    public final PackRepository repository;
    public final ResultCallback resultCallback;
    /**
     * One SlotState is reused for every download. download resets its version and dirty flag
     * before each run, and setState publishes it through progress only in state 3.
     */
    public final SlotState slot = new SlotState();
    public final D_2 progress = new D_2();
    public final D_2 error = new D_2();
    public final D_2 status = new D_2();
    /** The names StateCallback and DelegateAdapter use for progress, error and status. */
    public final D_2 slots = progress;
    public final D_2 inProgress = error;
    public final D_2 completedEvent = status;
    /**
     * The running download's observer, or null when none runs; stopCurrent disposes it.
     */
    public LambdaObserver subscription;
    /**
     * The pack being fetched. download reads it for both the target folder and the URL, so
     * navigate must set it first.
     */
    public String name;
    /** Whether the pack is free; handed to the result callback with the name. */
    public boolean flag;
    public int state;

    public PackBrowserNavigator(PackRepository repository, ResultCallback resultCallback) {
        this.repository = repository;
        this.resultCallback = resultCallback;
    }

    public final void navigate(String name, boolean isFree) {
        this.name = name;
        this.flag = isFree;
        // A free pack skips the prompt. A paid one only enters state 5 and waits for the confirm.
        if (isFree) {
            download();
        } else {
            setState(5);
        }
    }

    public final void requestPack(String name, boolean isFree) {
        navigate(name, isFree);
    }

    /** Moves to a state and shows what belongs to it: the watch prompt in 5, the dialog in 3. */
    public final void setState(int state) {
        this.state = state;
        // Both outputs are rewritten on every transition, so leaving 5 hides the prompt and
        // leaving 3 clears progress to null. For example, setState(3) posts false to error and the
        // slot to progress.
        error.j(state == 5);
        progress.j(state == 3 ? slot : null);
    }

    public final int getMode() {
        return state;
    }

    /** The cancel task (DispatchRunnable 4) moves on with 4, cancelled: the navigator is idle. */
    public final void moveTo(int state) {
        // Only 4 is remapped; any other state is set as given.
        setState(state == 4 ? 0 : state);
    }

    /** Stops the running download; the installer removes its partial zip. */
    public final void stopCurrent() {
        if (subscription != null) {
            // Disposing stops the chain before its callbacks run, and clearing the field makes a
            // second call do nothing.
            subscription.dispose();
            subscription = null;
        }
    }

    /** The download dialog's cancel. */
    public final void cancel() {
        // Outside state 3 nothing runs, so a cancel with no download in progress leaves the state
        // alone.
        if (state == 3) {
            stopCurrent();
            moveTo(4);
        }
    }

    /** The rewarded video is showing: the navigator keeps waiting for its reward (state 2). */
    public final void suspend() {
    }

    /** No video to show: the pack stays locked. */
    public final void pause() {
        if (state == 2) {
            setState(0);
        }
    }

    /** The video closed without its reward: the pack stays locked. */
    public final void resume() {
        if (state == 2) {
            setState(0);
        }
    }

    /** The video's reward: the pack is downloaded. */
    public final void reset() {
        // A reward in any state but 2 starts nothing. Because download moves to state 3, a
        // duplicate reward cannot start a second download.
        if (state == 2) {
            download();
        }
    }

    public final void download() {
        // getExternalFilesDir returns null when external storage is unavailable. The navigator
        // then goes idle and hands an IOException to the result callback instead of downloading.
        File files = repository.context.getExternalFilesDir(null);
        if (files == null) {
            setState(0);
            resultCallback.onError(new IOException("no external files dir"));
            return;
        }
        File packsDir = new File(files, "packs");
        // The result of mkdirs is ignored, so an existing folder is fine.
        packsDir.mkdirs();
        com.facebook.d_2 info = new com.facebook.d_2(6);
        info.b = name;
        info.c = packsDir;
        info.d = new File(packsDir, name);
        // The zip URL appends two path segments to the base; for a name drums they are packs and
        // drums.zip.
        info.e = repository.prefs.uri.buildUpon().appendPath("packs").appendPath(name + ".zip").build();
        info.f = repository.client;
        // The slot is reset before setState(3) publishes it, so the dialog never starts with
        // values left from the previous run.
        slot.version = 0;
        slot.dirty = false;
        setState(3);
        // Captured in a local so the refresh step uses the name from the start of the download,
        // even if navigate changes name while it runs.
        String packName = name;
        // The observer is stored before subscribe, so a cancel that arrives right away finds it.
        // StateCallback 0 takes each item, StateCallback 1 an error, and TaskRunnable 0 the
        // completion.
        subscription = new LambdaObserver(new StateCallback(this, 0), new StateCallback(this, 1), new TaskRunnable(this, 0));
        // concatWith runs the steps strictly in order: unzip starts only after the download
        // completes, and the status refresh only after unzip. An error in any step skips the rest.
        Observable.create(new PackInstaller(info, 0))
                .concatWith(Observable.create(new PackInstaller(info, 1)))
                .concatWith(Completable.fromAction(() -> new ResourceTask(0, packName, repository).run()).toObservable())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscription);
    }
}
