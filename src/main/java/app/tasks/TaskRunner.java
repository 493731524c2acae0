/*
 * Runs one of many unrelated jobs, chosen by the taskId fixed at construction, with the target
 * cast to the type each case expects, so a mismatched pair fails with ClassCastException. Most
 * cases act once and return, but the auto-scroll, segment scheduler, recorder timer and player
 * progress cases repost this same runner to repeat; the auto-scroll case stops once its animation
 * ends, while the other three repost on every run. Any id below 0 or above 28 falls to the default
 * case. The cases share no state beyond the fields of their own targets.
 */
package app.tasks;

import adclient.AdLoaderHolder;

import app.animdrawable.AnimatedDrawable;
import app.cynelix.BasePlayer;
import app.cynelix.core.PadPlayer;
import app.cynelix.core.SegmentScheduler;

import appset.AppSetIdStorage;

import autoscroll.ClampedScroller;
import autoscroll.ListAutoScroller;
import autoscroll.ListScrollCompat;

import binding.Connection;
import binding.ConnectionHolder;

import concurrent.ObservableFuture;

import constraints.ConstraintTracker;

import deferred.DeferredOwner;

import download.SourceStream;
import download.TransferTask;

import drag.DragHelper;

import futures.CancelledState;

import jobs.JobImpl;

import listeners.Member;

import loading.LoadTask;
import loading.ParseResult;
import loading.ResultListener;

import model.WorkSpecRecord;

import observers.ObserverGroup;

import pool.IdleConnectionPool;

import queryads.QueryBannerAd;

import runtime.WorkRunContext;

import signalads.SignalBannerAd;

import app.util.StringUtils;

import tracking.SessionTracker;

import views.IdGenerator;

import widget.DropDownList;
import widget.MenuPopupHelper;

import work.FailureResult;
import work.Logger;
import work.RetryResult;
import work.WorkResult;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import androidx.appcompat.widget.r8.ActionMenuView;
import androidx.appcompat.widget.r8.Toolbar;
import androidx.databinding.h;
import androidx.databinding.k_2;
import androidx.lifecycle.D_2;
import androidx.viewpager.widget.r8.ViewPager;
import work.CoroutineWorker;
import work.Worker;
import work.ConstraintTrackingWorker;

import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.ads.internal.client.zzbf;
import com.google.android.gms.ads.internal.client.zzeq;
import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.internal.ads.Fy;
import com.google.android.gms.internal.ads.We;

import cos.mos.cynelix.pojos.Page;
import cos.mos.cynelix.pojos.Segment;
import cos.mos.cynelix.recorder.RecorderDelayThread;
import cos.mos.cynelix.recorder.Recorder;
import cos.mos.cynelix.recorder.SegmentTask;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class TaskRunner implements Runnable {
    /**
     * Selects the case in run(); it never changes, so a reposted runner repeats the same job.
     */
    public final int taskId;
    public final Object target;

    public TaskRunner(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskId) {
            // Posted by ScarAdLoader.c in mode 0; the banner is loaded with a null argument.
            case 0:
                ((QueryBannerAd) target).loadAd(null);
                return;

            case 1:
                ((DeferredOwner) target).action.perform();
                return;

            case 2: {
                ViewPager viewer = (ViewPager) target;
                viewer.setScrollState(0);
                viewer.p();
                return;
            }

            // Signal-path counterpart of case 0, posted by ScarAdLoader.c in its default mode.
            case 3:
                ((SignalBannerAd) target).loadAd(null);
                return;

            case 4: {
                // Clear the stored app set id once it has gone unused for too long
                AppSetIdStorage innerTarget = (AppSetIdStorage) target;
                // A missing timestamp reads as -1 and leaves lastUsed at -1, so nothing is
                // cleared.
                SharedPreferences preferences = AppSetIdStorage.getPreferences((Context) innerTarget.primary);
                long time = preferences.getLong("app_set_id_last_used_time", -1);
                long lastUsed = -1;
                // With a stored time T, the id is cleared only once the clock passes T +
                // 33696000000 ms.
                if (time != -1) lastUsed = time + 33696000000L;
                if (lastUsed != -1 && System.currentTimeMillis() > lastUsed) {
                    Context context = (Context) innerTarget.primary;
                    SharedPreferences preferences2 = AppSetIdStorage.getPreferences(context);
                    // commit() returns false on a failed write, which is only logged; the second
                    // removal below still runs.
                    if (!preferences2.edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        // An empty package name logs the message without a suffix.
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) :
                                new String("Failed to clear app set ID generated for App "));
                    }

                    // The timestamp is removed from the preferences named app_set_id_storage,
                    // opened directly rather than through getPreferences.
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit()
                            .remove("app_set_id_last_used_time").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID last used time for App " +
                                packageName : new String("Failed to clear app set ID last used time for App "));
                    }
                }
                return;
            }
            case 5:
                // When the future's value is a CancelledState the job is cancelled with a null
                // cause; otherwise nothing happens.
                if ((((CoroutineWorker) target).getFuture$work_runtime_ktx_release()).value instanceof CancelledState)
                    ((JobImpl) ((CoroutineWorker) target).getJob$work_runtime_ktx_release()).cancel(null);
                return;
            case 6: {
                Worker worker = (Worker) target;
                try {
                    // doWork runs on this runner's thread; its result goes to k through set, and
                    // any Throwable goes through setException instead, so exactly one of the two
                    // is called.
                    WorkResult result = worker.doWork();
                    worker.k.set(result);
                } catch (Throwable throwable) {
                    worker.k.setException(throwable);
                }
                return;
            }

            case 7: {
                // prepare() runs before any member is released.
                ObserverGroup.prepare();
                ObserverGroup controller = (ObserverGroup) target;

                Iterator<Member> iterator = ((HashSet<Member>) controller.members).iterator();
                while(iterator.hasNext()) {
                    Member keyframe = iterator.next();
                    // Each member is released before the set is cleared, so none is dropped
                    // unreleased.
                    keyframe.release();
                }

                ((HashSet) controller.members).clear();
                return;
            }

            case 8: {
                ConnectionHolder mcd = (ConnectionHolder) target;
                // The null check and the notification both happen under mcd.lock; with no
                // connection nothing is notified.
                synchronized(mcd.lock) {
                    Connection connection = mcd.connection;
                    if (connection != null) connection.callback.notifyClosed();
                }
                return;
            }

            case 9: {
                // Keeps scrolling the list while the auto-scroll animation runs
                ListAutoScroller s = (ListAutoScroller) target;

                // When animating is false the case does nothing and does not repost, which ends
                // the loop.
                if (s.animating) {
                    // A pending reset restarts the scroller clock: start and delta time become
                    // now, stopTime -1 marks it as not stopping, and stopValue becomes 0.5.
                    if (s.needsReset) {
                        s.needsReset = false;
                        ClampedScroller scroller = s.scroller;
                        scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.stopTime = -1L;
                        scroller.deltaTime = scroller.startTime;
                        scroller.stopValue = 0.5f;
                    }

                    ClampedScroller current = s.scroller;
                    // Continues while the scroller is not stopped (stopTime <= 0) or is still
                    // within effectiveRampDown ms of stopping, and shouldAnimate agrees.
                    if ((current.stopTime <= 0L || AnimationUtils.currentAnimationTimeMillis() <= current.stopTime + (long) current.effectiveRampDown) && s.shouldAnimate()) {
                        final View targetView = s.target;
                        if (s.needsCancel) {
                            s.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // Action 3 is MotionEvent.ACTION_CANCEL; sent once, it ends any touch
                            // gesture the target view is tracking before the list is scrolled.
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            targetView.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }

                        ClampedScroller delta = s.scroller;
                        // A deltaTime of 0 means the start time was never set, so no elapsed time
                        // can be measured.
                        if (delta.deltaTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }

                        long now = AnimationUtils.currentAnimationTimeMillis();
                        float value = delta.getValueAt(now);
                        long elapsed = now - delta.deltaTime;
                        // Updating deltaTime here makes the next frame measure only its own
                        // elapsed time.
                        delta.deltaTime = now;
                        // The factor 4v - 4v² is 0 at v = 0 and v = 1 and peaks at 1 for v = 0.5;
                        // e.g. 16 ms elapsed, v = 0.5 and targetVelocityY 2 give scrollBy 16 * 1 *
                        // 2 = 32.
                        int scrollBy = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * delta.targetVelocityY);

                        // From API 19 the list scrolls directly; older versions re-select the
                        // first visible row with its top moved up by scrollBy.
                        if (Build.VERSION.SDK_INT >= 19) {
                            ListScrollCompat.scrollListBy(s.list, scrollBy);
                        } else {
                            ListView list = s.list;
                            int pos = list.getFirstVisiblePosition();

                            View splitterIndexView;
                            // With no first visible position or no child, the list is left
                            // unscrolled for this frame.
                            if (pos != -1) {
                                splitterIndexView = list.getChildAt(0);
                                if (splitterIndexView != null) {
                                    list.setSelectionFromTop(pos, splitterIndexView.getTop() - scrollBy);
                                }
                            }
                        }
                        // Reposting on the next animation frame keeps the loop going; only the
                        // else branch below ends it.
                        IdGenerator.postOnAnimation(targetView, this);
                    } else {
                        s.animating = false;
                    }
                }
                return;
            }

            case 10: { // Run the delegate worker once its constraints are met
                ConstraintTrackingWorker worker2 = ((ConstraintTrackingWorker)target);
                // A null or empty class name fails the work at once with a FailureResult set on n.
                String className = worker2.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                if (TextUtils.isEmpty(className)) {
                    Logger.get().error(ConstraintTrackingWorker.p, "No worker to delegate to.");
                    FailureResult result = new FailureResult();
                    worker2.n.set(result);
                } else {
                    // The factory builds the delegate with this worker's k; a null delegate also
                    // ends in failure.
                    worker2.o = worker2.getWorkerFactory().createWorker(worker2.getApplicationContext(), className, worker2.k);
                    if (worker2.o == null) {
                        Logger.get().debug(ConstraintTrackingWorker.p, "No worker to delegate to.");
                        FailureResult result = new FailureResult();
                        worker2.n.set(result);
                    } else {
                        // The work spec is looked up by this worker's id; when none exists the
                        // work fails.
                        WorkSpecRecord workSpec = WorkRunContext.getInstance(worker2.getApplicationContext()).database.workSpecDao()
                                .getWorkSpec(worker2.getId().toString());
                        if (workSpec == null) {
                            FailureResult result = new FailureResult();
                            worker2.n.set(result);
                        } else {
                            // The tracker is given only this one spec and decides whether the
                            // delegate may start now.
                            ConstraintTracker constraints = new ConstraintTracker(worker2.getApplicationContext(), worker2.getTaskExecutor(), worker2);
                            constraints.replace(Collections.singletonList(workSpec));
                            boolean constraintsMet = constraints.areAllConstraintsMet(worker2.getId().toString());
                            if (constraintsMet) {
                                Logger.get().debug(ConstraintTrackingWorker.p,
                                        androidx.activity.result.c_2.b("Constraints met for delegate ", className));

                                try {
                                    ObservableFuture future = worker2.o.startWork();
                                    // The delegate's future gets an Fy listener that runs on the
                                    // background executor.
                                    future.addListener(new Fy(worker2, future, 20, false), worker2.getBackgroundExecutor());
                                } catch (Throwable t) {
                                    Logger logger = Logger.get();
                                    String tag = ConstraintTrackingWorker.p;
                                    logger.debug(tag, StringUtils.concat("Delegated worker ", className, " threw exception in startWork."), t);
                                    // Under lock l, flag m decides the outcome of a throwing
                                    // startWork: RetryResult when set, FailureResult otherwise.
                                    Object mLock = worker2.l;
                                    synchronized (mLock) {
                                        if (worker2.m) {
                                            Logger.get().debug(tag, "Constraints were unmet, Retrying.");
                                            RetryResult retry = new RetryResult();
                                            worker2.n.set(retry);
                                        } else {
                                            FailureResult result = new FailureResult();
                                            worker2.n.set(result);
                                        }
                                    }
                                }
                            } else {
                                Logger.get().debug(ConstraintTrackingWorker.p,
                                        StringUtils.concat("Constraints not met for delegate ", className, ". Requesting retry."));
                                // Unmet constraints end in RetryResult rather than failure.
                                RetryResult retry = new RetryResult();
                                worker2.n.set(retry);
                            }
                        }
                    }
                }

                return;
            }

            case 11: {
                DragHelper byteReader = (DragHelper) target;
                byteReader.setDragState(0);
                return;
            }

            case 12: {
                LoadTask data = (LoadTask) target;
                // With no result yet, no listener is called.
                if (data.result == null) {
                    return;
                }

                ParseResult result = data.result;
                if (result.value != null) {
                    LoadTask self = (LoadTask) target;
                    synchronized(self) {
                        // Listeners are copied before iteration, so a callback that adds or
                        // removes listeners does not disturb this loop; the task stays locked
                        // while they run.
                        Iterator iterator = new ArrayList<>(self.successListeners).iterator();

                        while(iterator.hasNext()) {
                            ResultListener resultListener = (ResultListener) iterator.next();
                            resultListener.onResult(result.value);
                        }
                    }
                } else {
                    // Without a value, the stored exception goes to notifyFailure.
                    LoadTask.notifyFailure((LoadTask) target, result.exception);
                }
                return;
            }

            case 13: { // Advance to the next step and play its segments
                SegmentScheduler scheduler = (SegmentScheduler) target;

                // The step wraps from 31 back to 0, e.g. (31 + 1) % 32 = 0.
                scheduler.playPage++;
                scheduler.playPage = scheduler.playPage % 32;

                // Observers get the new step before its segments are chosen.
                scheduler.liveSegments.post(Integer.valueOf(scheduler.playPage));

                Set<Segment> segments = (Set<Segment>) scheduler.getActiveSets().get(scheduler.playPage);

                HashSet<Segment> active = scheduler.activeSegments;
                // The active set and the first 24 slots are emptied so nothing carries over from
                // the previous step.
                active.clear();

                Segment[] currentSegments = scheduler.segments;

                // Clear the per-track slots
                for (int i=0 ; i < 24 ; i++) {
                    currentSegments[i] = null;
                }

                // Add active segments (if not disabled)
                for (Segment segment : segments) {
                    // getFid is both the mask index and the slot; a masked-out segment never
                    // enters a slot, and of two segments with the same fid only the last one
                    // iterated stays.
                    boolean activeSegment = scheduler.segmentMask[segment.getFid()];
                    if (activeSegment) {
                        currentSegments[segment.getFid()] = segment;
                    }
                }

                // Remove the segments that conflict with an active segment
                for (int ndx=0 ; ndx < currentSegments.length ; ndx++) {
                    if (currentSegments[ndx] == null) {
                        continue;
                    }

                    // A slot emptied earlier in this pass is skipped and removes nothing, yet a
                    // later slot can still empty an earlier one; the slot at ndx itself is never
                    // emptied here.
                    Iterator<Segment> conflicting = ((Set<Segment>) scheduler.pendingSegments.get(ndx)).iterator();
                    while (conflicting.hasNext()) {
                        Segment segment = conflicting.next();
                        int cid = segment.getFid();
                        if (cid != ndx) {
                            currentSegments[cid] = null;
                        }
                    }
                }

                // Add remaining segments to active list
                for (Segment segment : currentSegments) {
                    if (segment != null) {
                        active.add(segment);

                        PadPlayer target = (PadPlayer) scheduler.settings.target;
                        target.getClass();
                        Page page = segment.page;
                        int ndx = segment.id;

                        // Without pagePads the segment still counts as active, but nothing is
                        // played or recorded.
                        if (target.pagePads != null) {
                            // Order per segment: release, play, then post to the recorder with the
                            // current elapsed time.
                            target.releaseSegments(page, ndx, true);
                            target.soundPlayer.playSound(page, ndx);
                            RecorderDelayThread recorder = target.recorder.thread;
                            // Only a recorder thread that exists and is not finishing gets the
                            // SegmentTask.
                            if (recorder != null && !recorder.finishing) {
                                recorder.settings.getClass();
                                long now = SystemClock.elapsedRealtime();
                                recorder.handler.post(new SegmentTask(recorder, page, ndx, now, 0));
                            }
                        }
                    }
                }

                scheduler.trigger.post(active);
                // Reposting after sixteenthDelayMs makes this case run once per step; it reposts
                // on every run.
                scheduler.handler.postDelayed(this, scheduler.sixteenthDelayMs);
                return;
            }

            case 14: {
                androidx.activity.l_2 host = (androidx.activity.l_2) target;

                try {
                    // Only the IllegalStateException whose message equals the onSaveInstanceState
                    // text is swallowed; any other is rethrown.
                    androidx.activity.l_2.access$001(host);
                } catch (IllegalStateException exception) {
                    if (!TextUtils.equals(exception.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw exception;
                    }
                }
                return;
            }

            case 15: {
                // Drop cleared weak listeners, then rebind now or once the root view is attached again
                k_2 binding = (k_2) target;
                synchronized (this) {
                    binding.m = false;
                }
                while (true) {
                    // Polls queue A until it is empty; only l_2 references get a() called, the
                    // rest are discarded.
                    Reference reference = k_2.A.poll();
                    if (reference == null) {
                        break;
                    }
                    if (reference instanceof androidx.databinding.l_2) {
                        ((androidx.databinding.l_2) reference).a();
                    }
                }
                // Before API 19 the attach check is skipped and g runs at once.
                if (Build.VERSION.SDK_INT >= 19 && !binding.o.isAttachedToWindow()) {
                    View root = binding.o;
                    h attachListener = k_2.B;
                    // Removing before adding keeps B registered once on the root even if this case
                    // runs repeatedly.
                    root.removeOnAttachStateChangeListener(attachListener);
                    binding.o.addOnAttachStateChangeListener(attachListener);
                    return;
                }
                binding.g();
                return;
            }

            case 16: {
                // Hand the pending value over under the data lock, then set it
                D_2 liveData = (D_2) target;
                Object pendingData;
                // Because f is read and reset to k under lock a, a value written after the swap
                // stays pending for a later run; j is then called outside the lock.
                synchronized (liveData.a) {
                    pendingData = liveData.f;
                    liveData.f = D_2.k;
                }
                liveData.j(pendingData);
                return;
            }

            case 17: {
                com.facebook.d_2 listener = (com.facebook.d_2) target;
                listener.d();
                return;
            }

            case 18: {
                MediaView view = (MediaView) target;
                // Old children and the ad component API are dropped before a new media view API is
                // created for the view's context.
                view.removeAllViews();
                view.mAdComponentViewApi = null;
                view.mMediaViewApi = DynamicLoaderFactory.makeLoader(view.mConstructorParams.getContext()).createMediaViewApi();
                // The new API is attached before initialize is called on it with the original
                // constructor params.
                view.attachAdComponentViewApi(view.mMediaViewApi);
                view.mMediaViewApi.initialize(view.mConstructorParams, view);
                return;
            }

            case 19: {
                Bundle extras = new Bundle();

                // Each flag is set to 1 when present; a class that is not found leaves its key
                // absent rather than 0, and the exception is ignored.
                extras.putInt("core_lib_included", 1);

                try {
                    Class.forName("com.facebook.login.Login");
                    extras.putInt("login_lib_included", 1);
                } catch (ClassNotFoundException e) {
                }

                try {
                    Class.forName("com.facebook.share.Share");
                    extras.putInt("share_lib_included", 1);
                } catch (ClassNotFoundException e) {
                }

                try {
                    Class.forName("com.facebook.places.Places");
                    extras.putInt("places_lib_included", 1);
                } catch (ClassNotFoundException e) {
                }

                try {
                    Class.forName("com.facebook.messenger.Messenger");
                    extras.putInt("messenger_lib_included", 1);
                } catch (ClassNotFoundException e) {
                }

                try {
                    Class.forName("com.facebook.applinks.AppLinks");
                    extras.putInt("applinks_lib_included", 1);
                } catch (ClassNotFoundException e) {
                }

                try {
                    Class.forName("com.facebook.marketing.Marketing");
                    extras.putInt("marketing_lib_included", 1);
                } catch (ClassNotFoundException e) {
                }

                try {
                    Class.forName("com.facebook.all.All");
                    extras.putInt("all_lib_included", 1);
                } catch (ClassNotFoundException e) {
                }

                try {
                    Class.forName("com.android.billingclient.api.BillingClient");
                    extras.putInt("billing_client_lib_included", 1);
                } catch (ClassNotFoundException e) {
                }

                try {
                    Class.forName("com.android.vending.billing.IInAppBillingService");
                    extras.putInt("billing_service_lib_included", 1);
                } catch (ClassNotFoundException e) {
                }

                com.facebook.appevents.m_2 events = (com.facebook.appevents.m_2) target;
                events.getClass();
                // The bundle is logged as fb_sdk_initialize together with the current session id.
                events.f("fb_sdk_initialize", null, extras, true, SessionTracker.getCurrentSessionId());
                return;
            }

            case 20: {
                Recorder recorderTarget = (Recorder) target;
                // Whole seconds since startMillis, e.g. 2600 ms gives 2.
                recorderTarget.listeners.update(
                        (int)((SystemClock.elapsedRealtime() - recorderTarget.startMillis) / 1000L)
                );
                // Reposting every 500 ms refreshes the count at least twice per second, so a new
                // second shows within half a second.
                recorderTarget.mainHandler.postDelayed(this, 500);
                return;
            }

            case 21: {
                BasePlayer player = (BasePlayer) target;
                // The current playback position goes to the progress of the state at currentIndex.
                int currentPosition = player.mediaPlayer.getCurrentPosition();
                player.listener.getState(player.listener.currentIndex).progress.update(currentPosition);
                // Repeats every 200 ms.
                player.handler.postDelayed(this, 200);
                return;
            }

            case 22: {
                AnimatedDrawable follower = (AnimatedDrawable) target;
                // The drawable is redrawn after each animation step so the new frame is shown.
                follower.animate(true);
                follower.invalidateSelf();
                return;
            }

            case 23: {
                TransferTask task = (TransferTask) target;
                task.getClass();

                long amount1 = -1;
                long amount2 = 0;
                try {
                    // Resumes from the sink's position: the source is seeked there and the running
                    // count starts from it, e.g. a sink at 4096 bytes reports 4096 plus each chunk
                    // read.
                    amount2 = task.sink.position();
                    ((SourceStream) task.source).seek(amount2);
                    // The total stays -1 if seek or length throws first.
                    amount1 = ((SourceStream) task.source).length();
                    byte[] buffer = new byte[8192];

                    while (true) {
                        int read = ((SourceStream) task.source).read(buffer);
                        // At end of stream, onComplete runs and then progress 100 is published.
                        if (read == -1) {
                            task.onComplete();
                            task.progress = 100;
                            task.publishProgress(task.progress);
                            break;
                        }

                        synchronized (task.lock) {
                            // A cancel or interrupt seen at this check keeps the chunk just read
                            // from being written, and the loop exits without onComplete.
                            if (Thread.currentThread().isInterrupted() || task.cancelled) {
                                break;
                            }

                            task.sink.write(read, buffer);
                        }

                        amount2 += read;
                        // Progress after each chunk is the running count against the total.
                        task.reportProgress(amount2, amount1);
                    }
                } catch (Throwable e) {
                    // Any failure, including one from onComplete, is counted and handed to
                    // handleError.
                    task.failureCount.incrementAndGet();
                    TransferTask.handleError(e);
                } finally {
                    // Runs on every exit path, so the task is closed and the last position
                    // reported even after failure or cancellation.
                    task.close();
                    task.reportProgress(amount2, amount1);
                }
                return;
            }

            case 24: {
                AdLoaderHolder q2 = ((AdLoaderHolder) target);
                zzbf listener1 = q2.loader.k;
                if (listener1 != null) {
                    try {
                        // The listener gets code 1; a RemoteException is logged rather than
                        // thrown, and a null listener is skipped.
                        listener1.zze(1);
                    } catch (RemoteException exception) {
                        We.zzk("Could not notify onAdFailedToLoad event.", exception);
                    }
                }

                return;
            }

            case 25: {
                // Same notification as case 24, but the listener is read directly from a zzeq
                // target.
                zzbf listener2 = ((zzeq) target).k;
                if (listener2 != null) {
                    try {
                        listener2.zze(1);
                    } catch (RemoteException exception) {
                        We.zzk("Could not notify onAdFailedToLoad event.", exception);
                    }
                }
                return;
            }

            case 26: {
                // Clean up until told to stop, waiting as long as asked in between
                IdleConnectionPool listener = (IdleConnectionPool) target;
                long waitNanos;

                // cleanup returns the nanoseconds to wait before the next pass, or -1 to stop; a
                // result of 0 runs the next pass at once.
                while((waitNanos = listener.cleanup(System.nanoTime())) != -1L) {
                    if (waitNanos > 0L) {
                        long waitMillis = waitNanos / 1000000L;
                        // Object.wait takes millis plus leftover nanos, e.g. 2,500,000 ns becomes
                        // 2 ms and 500,000 ns.
                        long remainingNanos = waitNanos - 1000000L * waitMillis;

                        // wait needs the pool's monitor; an interrupt only leads to another
                        // cleanup pass.
                        synchronized(listener) {
                            try {
                                listener.wait(waitMillis, (int) remainingNanos);
                            } catch (InterruptedException ignored) {
                            }
                        }
                    }
                }

                return;
            }

            case 27: {
                DropDownList dropdown = (DropDownList) target;
                // pendingHover is cleared before drawableStateChanged, so the refresh runs with no
                // pending hover.
                dropdown.pendingHover = null;
                dropdown.drawableStateChanged();
                return;
            }

            case 28: {
                ActionMenuView menuView = ((Toolbar) target).k;
                // With no menu view or no popup helper, break leaves the switch and run ends, the
                // same as the returns above.
                if (menuView != null) {
                    MenuPopupHelper helper = menuView.D;
                    if (helper != null) {
                        helper.hide();
                        return;
                    }
                }

                break;
            }

            default: {
                Thread.currentThread();
                zzb checker = (zzb) target;
                checker.getClass();
                checker.zza();
                return;
            }
        }
    }
}
