/*
 * Adapts one object to many callback interfaces. Each constructor stores a kind number and a
 * target, and each interface method casts the target to the type it needs and calls into it. Only
 * onAdLoaded reads kind; every other method relies on having been built with a matching target,
 * and a mismatch ends in a ClassCastException. The roles include bitmap delivery with recycling,
 * logging of unclosed resources, window-inset dispatch for a coordinator layout, overlay edits,
 * view centre points, task failure, image transcoding and no-arg reflective construction.
 */
package app.layout;

import bridge.BridgeCallback;
import bridge.PathBridge;

import ads.AdLoadListener;
import ads.AdRequest;
import cache.CacheLoader;
import cache.loader.UrlHasher;
import compat.IdGenerator;
import compat.InsetsCompat;
import compat.InsetsListener;
import compat.WindowInsetsCompat;
import config.ConfigHolder;
import app.di.AppComponent;
import image.CloseableResult;
import imagerequest.ImageRequest;
import imaging.TranscodeResult;
import inject.Injector;
import interstitial.ScarInterstitialAd;
import leaks.LeakReporter;
import legacy.LegacyHolder;
import lifecycle.LifecycleListener;
import logging.LogHelper;
import monitor.ProducerListener;
import outline.OutlineHelper;
import pipeline.ProducerContext;
import pipeline.ResizeContext;
import pipeline.ResultConsumer;
import pipeline.TranscodeJob;
import pool.BitmapSink;
import pool.PooledOutput;
import references.CloseableReference;
import references.LeakHandler;
import references.ResourceReleaser;
import references.TrackedResource;
import app.cynelix.core.ReminderScheduler;
import requests.RequestBuffer;
import requests.RequestKey;
import requests.RequestProvider;
import rewarded.RewardCallback;
import rewarded.ScarRewardedAd;
import scar.AdCache;
import scar.AdLoadTask;
import supply.ValueSupplier;
import app.geometry.PointSource;
import tasks.TaskSource;
import text.TextFilter;
import transcoder.ImageTranscoder;
import transcoder.ImageTranscoderFactory;
import util.ObjectUtils;
import validation.SdkValidator;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.internal.zzi;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.ads.Av;
import com.google.gson.internal.ObjectConstructor;

import cos.mos.cynelix.R;
import cos.mos.cynelix.receivers.BeggarAlarmReceiver;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayDeque;
import java.util.HashSet;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.r8.CoordinatorLayout;

public class TargetWrapper implements InsetsListener, BridgeCallback, AdLoadListener, OnUserEarnedRewardListener, Injector, CacheLoader, LeakHandler, ResourceReleaser, TranscodeJob, ValueSupplier, ObjectConstructor, LifecycleListener, PointSource, Av {
    // kind selects the role this instance plays; target is the object that role works on.
    public final int kind;
    public final Object target;

    /**
     * Stores the role number and target exactly as given, including a null target.
     */
    public TargetWrapper(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void consumeBitmap(Object obj) {
        // The bitmap is recycled in the finally block, so it is freed even when the sink throws,
        // and the sink cannot use it after accept returns.
        Bitmap bitmap = (Bitmap) obj;
        try {
            ((BitmapSink) this.target).accept(bitmap);
        } finally {
            bitmap.recycle();
        }
    }

    @Override
    public void reportUnclosed(TrackedResource trackedResource, Throwable th) {
        LeakReporter reporter = (LeakReporter) this.target;
        reporter.getClass();
        // The identity hash codes of this releaser and of the resource are logged in hexadecimal
        // by %x, which tells instances apart without calling their own hashCode.
        Integer numValueOf = Integer.valueOf(System.identityHashCode(this));
        Integer numValueOf2 = Integer.valueOf(System.identityHashCode(trackedResource));
        // Stays empty when no throwable was recorded, which leaves the Stack section of the
        // message blank.
        String str = "";
        // get() is dereferenced, so the resource must still hold a value when it is reported.
        String name = trackedResource.get().getClass().getName();
        if (th != null) {
            StringWriter stringWriter = new StringWriter();
            th.printStackTrace(new PrintWriter(stringWriter));
            str = stringWriter.toString();
        }
        LogHelper.warn("Fresco", "Finalized without closing: %x %x (type = %s).\nStack:\n%s", numValueOf, numValueOf2, name, str);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        // Returns at once when the insets equal the last ones, so a repeated dispatch skips the
        // child pass and the relayout.
        if (ObjectUtils.equal(coordinatorLayout.mLastInsets, windowInsetsCompat)) {
            return windowInsetsCompat;
        }
        coordinatorLayout.mLastInsets = windowInsetsCompat;
        // A positive top system-window inset turns on status bar background drawing: top 63 gives
        // true, and 0 gives false.
        boolean z = windowInsetsCompat.getSystemWindowInsetTop() > 0;
        coordinatorLayout.mDrawStatusBarBackground = z;
        // Drawing is switched off only when there is neither a status bar background nor a view
        // background.
        coordinatorLayout.setWillNotDraw(!z && coordinatorLayout.getBackground() == null);
        InsetsCompat insetsCompat = windowInsetsCompat.impl;
        if (!insetsCompat.isConsumed()) {
            int childCount = coordinatorLayout.getChildCount();
            // Each fitting child's behavior gets the insets in turn. Fitting children with no
            // behavior are skipped, and the scan stops once the insets are consumed.
            for (int i = 0; i < childCount; i++) {
                View childAt = coordinatorLayout.getChildAt(i);
                if (IdGenerator.getFitsSystemWindows(childAt)) {
                    androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior behavior = ((androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).getBehavior();
                    if (behavior == null) {
                        continue;
                    }
                    // Each behavior's result replaces the insets passed to the next fitting child,
                    // so later children see what earlier ones left.
                    windowInsetsCompat = new WindowInsetsCompat(behavior.onApplyWindowInsets(coordinatorLayout, childAt, windowInsetsCompat.real));
                    insetsCompat = windowInsetsCompat.impl;
                    if (insetsCompat.isConsumed()) {
                        break;
                    }
                }
            }
        }
        // A relayout is requested on every change, including when the insets arrived already
        // consumed.
        coordinatorLayout.requestLayout();
        return windowInsetsCompat;
    }

    @Override
    public void addOverlayView(View view) {
        ((ViewGroupOverlay) this.target).add(view);
    }

    @Override
    public void removeOverlayView(View view) {
        ((ViewGroupOverlay) this.target).remove(view);
    }

    @Override
    public Point getPoint() {
        // Returns the view's centre in window coordinates: location (100,200) with size 50×30
        // gives (125,215), and integer division drops the half of an odd size.
        int[] location = new int[2];
        View view = (View) this.target;
        view.getLocationInWindow(location);
        int left = location[0];
        int centerX = view.getWidth() / 2 + left;
        int top = location[1];
        int centerY = view.getHeight() / 2 + top;
        return new Point(centerX, centerY);
    }

    @Override
    public Object get() {
        // A new c_2 is made on each call, handed the target throwable through j, and returned.
        com.facebook.datasource.c_2 dataSource = new com.facebook.datasource.c_2();
        dataSource.j((Throwable) this.target);
        return dataSource;
    }

    public void finishLoading() {
        ((androidx.emoji2.text.k_2) this.target).e();
    }

    public CharSequence process(CharSequence sequence, int start, int end, boolean replaceAll) {
        // Returns the input unchanged and ignores start, end and replaceAll.
        return sequence;
    }

    @Override
    public void injectReceiverDependencies(Object obj) {
        ((BeggarAlarmReceiver) obj).notifier = (ReminderScheduler) ((AppComponent) this.target).reminderSchedulerProvider.get();
    }

    @Override
    public void onAdLoaded() {
        // Kind 2 stores the task's ad as an interstitial and any other kind stores it as a
        // rewarded ad; both are keyed by the request's placementId.
        switch (this.kind) {
            case 2: {
                AdLoadTask task = (AdLoadTask) this.target;
                ((AdCache) task.cache).loadedAds.put(((AdRequest) task.request).placementId, (ScarInterstitialAd) task.ad);
                return;
            }
            default: {
                AdLoadTask task = (AdLoadTask) this.target;
                ((AdCache) task.cache).loadedAds.put(((AdRequest) task.request).placementId, (ScarRewardedAd) task.ad);
                return;
            }
        }
    }

    /**
     * The RewardItem is not passed on; only the callback's listener is told.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        ((RewardCallback) this.target).listener.onUserEarnedReward();
    }

    @Override
    public void dispose() {
        ((UrlHasher) this.target).getClass();
    }

    @Override
    public void observe(Object obj) {
        RequestKey requestKey = (RequestKey) obj;
        ((UrlHasher) this.target).getClass();
    }

    @Override
    public void onDetached() {
        ((UrlHasher) this.target).getClass();
    }

    /**
     * Passes i and the milliseconds elapsed since j; with a current time of 5000 and j of 4200 it
     * passes 800.
     */
    @Override
    public void b(int i, long j) {
        ((zzi) this.target).r.c(i, System.currentTimeMillis() - j);
    }

    public void setError(Exception exc) {
        TaskSource taskSource = (TaskSource) this.target;
        // The check and the writes happen under the task's lock, so a second completion attempt
        // sees complete set and throws instead of replacing the first outcome.
        synchronized (taskSource.lock) {
            if (taskSource.complete) {
                throw new IllegalStateException("Cannot set the error on a completed task.");
            }
            taskSource.complete = true;
            taskSource.exception = exc;
            // Threads waiting on the lock are woken, and listeners are flushed while the lock is
            // still held.
            taskSource.lock.notifyAll();
            taskSource.flushListeners();
        }
    }

    @Override
    public void transcodeResult(CloseableResult originalResult, int status) {
        try {
            ResizeContext asset = (ResizeContext) this.target;
            ImageTranscoderFactory imageTranscoderFactory = asset.transcoderFactory;
            // Metadata is parsed before the transcoder is chosen, because the factory picks it by
            // imageFormat.
            originalResult.ensureMetadataParsed();
            ImageTranscoder imageTranscoderCreateImageTranscoder = imageTranscoderFactory.createImageTranscoder(originalResult.imageFormat, asset.resizingEnabled);
            imageTranscoderCreateImageTranscoder.getClass();
            ResultConsumer resultConsumer = asset.consumer;
            ProducerContext producerContext = asset.producerContext;
            ProducerListener producerListener = producerContext.listener;
            String str = producerContext.id;
            // The start event is sent only once a transcoder exists; an earlier failure skips the
            // listener and leaves through the outer catch.
            producerListener.onProducerStart(str, "ResizeAndRotateProducer");
            ImageRequest imageRequest = producerContext.imageRequest;
            PooledOutput outputStream = asset.producer.bufferFactory.newOutputStream();
            com.facebook.internal.c_2 extraMap = null;
            try {
                try {
                    TranscodeResult result = imageTranscoderCreateImageTranscoder.transcode(originalResult, outputStream, imageRequest.rotationOptions);
                    int i = result.status;
                    // Transcoder status 2 is turned into an exception so it takes the failure path
                    // below, where extraMap is still null.
                    if (i == 2) {
                        throw new RuntimeException("Error while transcoding the image");
                    }
                    extraMap = asset.buildExtraMap(originalResult, result, imageTranscoderCreateImageTranscoder.getIdentifier());
                    // The output bytes are wrapped with the default releaser. The image built on
                    // them is closed after onNewResult returns, and then the buffer reference is
                    // closed too.
                    CloseableReference bufferReference = CloseableReference.of(outputStream.toByteBuffer(), CloseableReference.defaultReleaser);
                    try {
                        CloseableResult transcodedImage = new CloseableResult(bufferReference);
                        transcodedImage.imageFormat = com.facebook.imageformat.b_2.a;
                        try {
                            transcodedImage.parseMetaData();
                            producerListener.onProducerFinishWithSuccess(str, "ResizeAndRotateProducer", extraMap);
                            // Any transcoder status other than 1 adds 16 to the status handed on:
                            // status 1 with a result status of 0 gives 17.
                            if (i != 1) {
                                status |= 16;
                            }
                            resultConsumer.onNewResult(status, transcodedImage);
                        } finally {
                            CloseableResult.closeSafely(transcodedImage);
                        }
                    } finally {
                        CloseableReference.closeSafely(bufferReference);
                    }
                } catch (Exception e) {
                    producerListener.onProducerFinishWithFailure(str, "ResizeAndRotateProducer", e, extraMap);
                    // The consumer hears of a failure only when isLast accepts the status;
                    // otherwise only the listener records it.
                    if (ResultConsumer.isLast(status)) {
                        resultConsumer.onFailure(e);
                    }
                }
            } finally {
                // The pooled output stream is closed on both the success and the failure path.
                outputStream.close();
            }
        } catch (Throwable th) {
            // Any throwable, checked ones included, is rethrown unchanged rather than wrapped.
            throw sneakyThrow(th);
        }
    }

    /**
     * Passes i, str and the milliseconds elapsed since j, with the other two arguments null.
     */
    @Override
    public void g(int i, String str, long j) {
        ((zzi) this.target).r.d(i, System.currentTimeMillis() - j, null, null, str);
    }

    public TargetWrapper(int i) {
        this.kind = i;
        // Picks the target by kind: 15 a new LegacyHolder, 20 a shared-preferences file, 21 the
        // shared ConfigHolder instance, 25 an empty ArrayDeque, 26 an empty Rect, and any other
        // kind a new TaskSource.
        switch (i) {
            case 15:
                this.target = new LegacyHolder();
                break;
            case 20:
                HashSet hashSet = com.facebook.h.a;
                // Initialization is checked before the preferences file is opened; mode 0 opens it
                // privately.
                SdkValidator.sdkInitialized();
                this.target = com.facebook.h.h.getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
                break;
            case 21:
                this.target = ConfigHolder.instance;
                break;
            case 25:
                this.target = new ArrayDeque<>();
                break;
            case 26:
                this.target = new Rect();
                break;
            default:
                this.target = new TaskSource();
                break;
        }
    }

    public void configureEditorInfo(EditorInfo editorInfo) {
    }

    @Override
    public Object construct() {
        Constructor constructor = (Constructor) this.target;
        try {
            // A null varargs array calls the constructor with no arguments, so only no-arg
            // constructors work here.
            return constructor.newInstance(null);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
        } catch (InvocationTargetException e2) {
            // The exception thrown inside the constructor is unwrapped and becomes the cause
            // directly.
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e2.getTargetException());
        } catch (IllegalAccessException e3) {
            // Access failures surface as an AssertionError rather than a RuntimeException.
            throw new AssertionError(e3);
        }
    }

    public TargetWrapper(ViewGroup viewGroup) {
        this.kind = 1;
        // addOverlayView and removeOverlayView cast this overlay back to ViewGroupOverlay.
        this.target = viewGroup.getOverlay();
    }

    public static TargetWrapper createSdkWrapper(int i, int i2, int i3) {
        // Always uses kind 7 and picks the target by SDK level: 21 and up gets an OutlineHelper
        // from all three values, 19 to 20 a PathBridge from the first two, and below 19 null.
        int i4 = Build.VERSION.SDK_INT;
        if (i4 >= 21) {
            return new TargetWrapper(OutlineHelper.obtain(i, i2, i3), 7);
        }
        return i4 >= 19 ? new TargetWrapper(PathBridge.obtain(i, i2), 7) : new TargetWrapper(null, 7);
    }

    public TargetWrapper(Activity activity) {
        this.kind = 27;
        // The view id's resource name is logged before the lookup, and the target is null if the
        // activity has no such view.
        Log.d("ViewTarget", activity.getResources().getResourceName(R.id.fragment_tutorial_preview));
        this.target = activity.findViewById(R.id.fragment_tutorial_preview);
    }

    public TargetWrapper(RequestProvider requestProvider) {
        this.kind = 13;
        // The provider argument is not stored; the target is a new RequestBuffer built with 3.
        this.target = new RequestBuffer(3);
    }

    public TargetWrapper(EditText editText) {
        this.kind = 17;
        android.support.v4.media.session.a_2.i(editText, "editText cannot be null");
        // Below SDK 19 the target is a LegacyHolder; from 19 up it is a TextFilter over the edit
        // text.
        if (Build.VERSION.SDK_INT < 19) {
            this.target = new LegacyHolder();
        } else {
            this.target = new TextFilter(editText);
        }
    }

    // Rethrows any throwable without it having to be declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so checked throwables pass through unwrapped; the
        // RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
