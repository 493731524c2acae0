/*
 * Holds one of many unrelated roles, chosen by the int kind given at construction, with the
 * collaborators for that role kept in the two untyped slots primary and secondary. Each
 * constructor fixes the kind and fills the slots, and each method then casts the slots to the
 * types its role expects. The roles seen here include a shared App Set ID fetcher and the
 * once-a-day task behind it, queries and inserts against a database, window-insets merging for a
 * ViewPager, gradient colour stops, ad-mediation callbacks that forward to remote callbacks,
 * cache-entry release, and copying a fetch stream while reporting progress. A method only works on
 * an object built for its role; called on any other kind, its casts throw ClassCastException.
 */
package appset;

import app.bridge.DelegateAdapter;

import requests.OpenRequest;
import requests.RequestQueue;

import insets.IdGenerator;
import insets.InsetsListener;
import insets.WindowInsetsWrapper;

import statement.InsertStatementFactory;
import dao.StoredEntry;

import tasks.ContinuationListener;
import tasks.PendingTask;
import tasks.TaskExecutor;
import tasks.TaskSource;
import tasks.TaskThreads;

import app.tasks.TaskRunner;

import config.AdConfig;

import timing.TimeSource;

import util.TextRange;

import room.Database;
import room.RoomSqlQuery;

import checks.FontCallback;

import ref.CloseableReference;
import ref.Releaser;

import client.AppSetIdProvider;

import connection.ConnectionListener;

import continuations.ResultContinuation;

import availability.ApiAvailability;

import wrapper.WrappedObject;

import fetch.FetchProducer;
import fetch.FetchState;

import common.ArrayPool;
import common.ByteArrayPool;
import common.PoolRegistry;
import common.PooledOutputStream;
import common.SizedPool;
import common.TrackIdGenerator;

import memcache.CacheEntry;
import memcache.CountingCache;

import fontprovider.FailureNotifier;
import fontprovider.FontResult;

import alloc.Allocator;

import params.PoolParams;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.databinding.r8.ObservableBoolean;
import androidx.databinding.r8.ObservableInt;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.internal.ads.D2_2;
import com.google.android.gms.internal.ads.Da;
import com.google.android.gms.internal.ads.Ey;
import com.google.android.gms.internal.ads.Fa;
import com.google.android.gms.internal.ads.Fy;
import com.google.android.gms.internal.ads.Ha;
import com.google.android.gms.internal.ads.Hy;
import com.google.android.gms.internal.ads.Jb;
import com.google.android.gms.internal.ads.Ky;
import com.google.android.gms.internal.ads.L_2;
import com.google.android.gms.internal.ads.NI;
import com.google.android.gms.internal.ads.Nr;
import com.google.android.gms.internal.ads.Qf;
import com.google.android.gms.internal.ads.Qi;
import com.google.android.gms.internal.ads.Rf;
import com.google.android.gms.internal.ads.T5;
import com.google.android.gms.internal.ads.U3_2;
import com.google.android.gms.internal.ads.Vg;
import com.google.android.gms.internal.ads.We;
import com.google.android.gms.internal.ads.Y7;
import com.google.android.gms.internal.ads.Yi;
import com.google.android.gms.internal.ads.Zi;
import com.google.android.gms.internal.ads.ac;
import com.google.android.gms.internal.ads.aj;
import com.google.android.gms.internal.ads.cc;
import com.google.android.gms.internal.ads.cf;
import com.google.android.gms.internal.ads.df;
import com.google.android.gms.internal.ads.f0_2;
import com.google.android.gms.internal.ads.ff;
import com.google.android.gms.internal.ads.gc;
import com.google.android.gms.internal.ads.gf;
import com.google.android.gms.internal.ads.h0_2;
import com.google.android.gms.internal.ads.l_2;
import com.google.android.gms.internal.ads.ld;
import com.google.android.gms.internal.ads.ng;
import com.google.android.gms.internal.ads.os;
import com.google.android.gms.internal.ads.ow;
import com.google.android.gms.internal.ads.pc;
import com.google.android.gms.internal.ads.pe;
import com.google.android.gms.internal.ads.qg;
import com.google.android.gms.internal.ads.rs;
import com.google.android.gms.internal.ads.v5_2;
import com.google.android.gms.internal.ads.w5_2;
import com.google.android.gms.internal.ads.yb;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Most interface methods switch on kind, and some only cast the slots, so the constructor used
 * decides which methods may be called.
 */
public class AppSetIdStorage implements AppSetIdProvider, InsetsListener, Releaser, ConnectionListener, MediationAdLoadCallback, pe, Ey, v5_2, os {
    /**
     * Created lazily by the kind-4 constructor while holding the class lock, and stored as the
     * secondary of every kind-4 object.
     */
    public static AppSetIdStorage instance;
    /**
     * Picks the branch in constructors and switching methods; the kinds set in this class are 0,
     * 2, 3, 4, 7, 9, 10, 12 through 14, 16 through 18, 20, 22 and 25, plus any passed in through
     * the generic constructors.
     */
    public final int kind;
    /**
     * The runtime types of primary and secondary depend entirely on kind, for example a Database
     * and an InsertStatementFactory for kind 7.
     */
    public Object primary;
    public Object secondary;
    /**
     * Kind 9 (the download progress dialog's state): the same two objects under the names its
     * readers use: progress = isIdPrimary = primary (ObservableInt), indeterminate =
     * isPrimaryIsLoading = secondary (ObservableBoolean).
     */
    public Object progress;
    public Object indeterminate;
    public Object isIdPrimary;
    public Object isPrimaryIsLoading;

    /**
     * Stores the first argument in secondary and the second in primary, the reverse of the
     * three-argument constructor; flag is never read.
     */
    public AppSetIdStorage(Object primary, Object secondary, int kind, boolean flag) {
        this.kind = kind;
        this.secondary = primary;
        this.primary = secondary;
    }

    public AppSetIdStorage(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * For kind 25 the throwable is ignored and secondary's zza_2 is called. Otherwise the
     * throwable goes to primary's j first, and only then is a D2_2 built from secondary with code
     * 23 run on cf.e.
     */
    @Override
    public void j(Throwable throwable) {
        switch (kind) {
            case 25:
                ((ff) secondary).zza_2();
                return;
            default:
                Ey listener = (Ey) primary;
                aj runner = (aj) secondary;
                listener.j(throwable);
                cf.e.execute(new D2_2(runner, 23));
                return;
        }
    }

    /**
     * For kind 25 the result is handed unchanged to primary's zza. Otherwise result must be a Yi:
     * a null or empty list a sends one D2_2 with code 22 to runner.a and stops. Each list element
     * wraps the previous pipeline twice, first through ow.v with Throwable.class and an Fa, then
     * through ow.F with a Zi for that element, all on runner.a, so three elements give a pipeline
     * nested three levels deep. The listener holding a Qi is attached only to the outermost
     * result.
     */
    @Override
    public void d(Object result) {
        switch (kind) {
            case 25:
                ((gf) primary).zza(result);
                return;
            default:
                Yi response = (Yi) result;
                aj runner = (aj) secondary;
                Ey listener = (Ey) primary;
                List urls = response.a;
                if (urls == null || urls.isEmpty()) {
                    runner.a.execute(new D2_2((ld) listener, 22));
                    return;
                }
                Ky pipeline = Hy.l;
                Iterator it = urls.iterator();
                while (it.hasNext()) {
                    Ky urlStage = (Ky) it.next();
                    ld handler = (ld) listener;
                    pipeline = ow.F(ow.v(pipeline, Throwable.class, new Fa(handler, 2), runner.a), new Zi(runner, handler, urlStage, 0), runner.a);
                }
                pipeline.a(new Fy(pipeline, 0, new Qi(runner, (ld) listener, 1, false)), runner.a);
                return;
        }
    }

    /**
     * Wraps secondary's bytes in an Rf together with their length and the w5_2 taken from primary;
     * secondary must be a byte array, or html.length throws.
     */
    @Override
    public w5_2 zza_3() {
        int i = Qf.G;
        w5_2 attachment = ((v5_2) this.primary).zza_3();
        byte[] html = (byte[]) this.secondary;
        Rf wrapper = new Rf(new h0_2(html), html.length, attachment);
        return wrapper;
    }

    /**
     * primary must be an Activity, because the unwrapped context is cast to Activity. The getClass
     * calls make a null listener or a null request queue throw before anything is enqueued.
     * Secondary supplies the request's String argument.
     */
    @Override
    public void e(Vg listener) {
        WrappedObject appContext = new WrappedObject((Context) this.primary);
        String pkg = ((Context) this.primary).getPackageName();
        yb connection = (yb) listener;
        Object caller = this.secondary;
        connection.getClass();
        Activity act = (Activity) WrappedObject.unwrap(appContext);
        RequestQueue mgr = (RequestQueue) connection.k.l;
        mgr.getClass();
        mgr.enqueue(new OpenRequest(mgr, act, (String) caller, pkg));
    }

    /**
     * Same shape as zza_3: secondary's bytes, their length and primary's rs are combined into an
     * ng.
     */
    @Override
    public rs zza_6() {
        int i = qg.F;
        rs attachment = ((os) this.primary).zza_6();
        byte[] html = (byte[]) this.secondary;
        return new ng(new Nr(html), html.length, attachment);
    }

    /**
     * Kind 20 reports through a cc and every other kind through a gc. A RemoteException from the
     * remote callback is logged and swallowed, so a failure report never throws to the caller.
     */
    @Override
    public void onFailure(AdError err) {
        switch (kind) {
            case 20:
                try {
                    ((cc) primary).zzf(err.zza());
                } catch (RemoteException ex) {
                    We.zzh("", ex);
                }
                return;
            default:
                try {
                    ((gc) primary).zzf(err.zza());
                } catch (RemoteException ex) {
                    We.zzh("", ex);
                }
                return;
        }
    }

    /**
     * Both branches build the same AdError with code 0 and domain "undefined" and route it through
     * onFailure(AdError), which picks the callback type.
     */
    @Override
    public void onFailure(String error) {
        switch (kind) {
            case 20:
                onFailure(new AdError(0, error, "undefined"));
                return;
            default:
                onFailure(new AdError(0, error, "undefined"));
                return;
        }
    }

    /**
     * A null ad is reported as "Adapter returned null." and yields null. A non-null ad is handed
     * on, the banner's view wrapped for kind 20 and the native mapper wrapped in an ac otherwise.
     * The pc built from secondary is still returned when that hand-off throws RemoteException,
     * because the exception is only logged.
     */
    @Override
    public Object onSuccess_2(Object ad) {
        switch (kind) {
            case 20:
                MediationBannerAd bannerAd = (MediationBannerAd) ad;
                cc callback = (cc) primary;
                if (bannerAd == null) {
                    We.zzj("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
                    try {
                        callback.a("Adapter returned null.");
                    } catch (RemoteException ex) {
                        We.zzh("", ex);
                    }
                    return null;
                }
                try {
                    callback.t0(new WrappedObject(bannerAd.getView()));
                } catch (RemoteException ex2) {
                    We.zzh("", ex2);
                }
                return new pc((Jb) secondary, 0);
            default:
                UnifiedNativeAdMapper mapperObj = (UnifiedNativeAdMapper) ad;
                gc callback2 = (gc) primary;
                if (mapperObj == null) {
                    We.zzj("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
                    try {
                        callback2.a("Adapter returned null.");
                    } catch (RemoteException ex3) {
                        We.zzh("", ex3);
                    }
                    return null;
                }
                try {
                    callback2.D0(new ac(mapperObj));
                } catch (RemoteException ex4) {
                    We.zzh("", ex4);
                }
                return new pc((Jb) secondary, 0);
        }
    }

    /**
     * Kind 0 returns the task of a fresh TaskSource and runs an Fy holding that source on the
     * single-thread executor in secondary. Every other kind asks the fetcher in primary for its
     * task, registers a continuation that runs on the main-thread executor, and returns a separate
     * PendingTask that the ContinuationListener fills.
     */
    @Override
    public PendingTask fetchTask() {
        switch (kind) {
            case 0:
                TaskSource completer = new TaskSource();
                ((ExecutorService) secondary).execute(new Fy(this, 7, completer));
                return completer.task;
            default:
                PendingTask taskRef = ((AppSetIdFetcher) primary).fetchTask();
                ResultContinuation callback = new ResultContinuation(this, 6);
                taskRef.getClass();
                TaskExecutor executor = TaskThreads.MAIN;
                PendingTask resultRef = new PendingTask();
                taskRef.listeners.add(new ContinuationListener(executor, callback, resultRef, 1));
                taskRef.flushListeners();
                return resultRef;
        }
    }

    /**
     * Runs when a client lets go of a cache entry. The count change, the move to the exclusives
     * and the choice of what to close all happen under the cache's lock, so other threads never
     * see them half done. Closing the reference, refreshing the parameters and evicting happen
     * after the lock is released. The getClass calls make a null cache or entry throw before the
     * lock is taken.
     */
    @Override
    public void updateState(Object obj) {
        CountingCache cache = (CountingCache) secondary;
        CacheEntry entry = (CacheEntry) primary;
        cache.getClass();
        entry.getClass();
        CloseableReference toClose;
        synchronized (cache) {
            cache.decreaseClientCount(entry);
            cache.addToExclusives(entry);
            toClose = cache.takeReferenceToClose(entry);
        }
        CloseableReference.closeSafely(toClose);
        cache.updateCacheParams();
        cache.evictEntries();
    }

    /**
     * Kind 18: the Y7 goes in secondary and an empty HashMap in primary.
     */
    public AppSetIdStorage(Y7 y7) {
        kind = 18;
        this.secondary = y7;
        this.primary = new HashMap();
    }

    /**
     * With kind 4 this builds a fetcher and links it to the shared instance. With any other kind,
     * which is how the shared instance is built with 0, it keeps the context, creates a
     * single-thread executor for fetch work, and schedules TaskRunner code 4 to run at once and
     * then every 86400 seconds, which is one day.
     */
    public AppSetIdStorage(Context context, int i) {
        kind = i;
        switch (i) {
            case 4:
                ApiAvailability availability = ApiAvailability.INSTANCE;
                primary = new AppSetIdFetcher(context, availability);
                // One shared instance backs every client
                synchronized (AppSetIdStorage.class) {
                    if (instance == null) {
                        // The shared instance keeps the application context, not the caller's
                        // context, which may be short-lived.
                        instance = new AppSetIdStorage(context.getApplicationContext(), 0);
                    }
                    secondary = instance;
                }
                break;
            default:
                ScheduledExecutorService scheduled = Executors.newSingleThreadScheduledExecutor();
                this.secondary = Executors.newSingleThreadExecutor();
                this.primary = context;
                scheduled.scheduleAtFixedRate(new TaskRunner(this, 4), 0L, 86400L, TimeUnit.SECONDS);
                break;
        }
    }

    /**
     * Kind 2: one Rect, reused on every insets pass, holds the merged insets for the pager in
     * secondary.
     */
    public AppSetIdStorage(ViewPager viewPager) {
        kind = 2;
        this.secondary = viewPager;
        this.primary = new Rect();
    }

    /**
     * Kind 3: the Integer values from colors fill the int array in primary and the Float values
     * from positions fill the float array in secondary. positions needs at least as many entries
     * as colors, or get throws; any extra entries are ignored.
     */
    public AppSetIdStorage(ArrayList colors, ArrayList positions) {
        kind = 3;
        int count = colors.size();
        int[] positionsArr = new int[count];
        float[] offsets = new float[count];
        for (int i = 0; i < count; i++) {
            positionsArr[i] = ((Integer) colors.get(i)).intValue();
            offsets[i] = ((Float) positions.get(i)).floatValue();
        }
        this.primary = positionsArr;
        this.secondary = offsets;
    }

    /**
     * Two stops: startColor at 0.0 and endColor at 1.0.
     */
    public AppSetIdStorage(int startColor, int endColor) {
        kind = 3;
        this.primary = new int[]{startColor, endColor};
        this.secondary = new float[]{0.0f, 1.0f};
    }

    /**
     * Three evenly spaced stops, at 0.0, 0.5 and 1.0.
     */
    public AppSetIdStorage(int startColor, int midColor, int endColor) {
        kind = 3;
        this.primary = new int[]{startColor, midColor, endColor};
        this.secondary = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Kind 12 leaves both slots null. Kind 22 fills only secondary. Any kind without its own case
     * gets a HashMap in primary.
     */
    public AppSetIdStorage(int i) {
        kind = i;
        switch (i) {
            case 9:
                this.primary = new ObservableInt();
                this.secondary = new ObservableBoolean();
                this.progress = this.isIdPrimary = this.primary;
                this.indeterminate = this.isPrimaryIsLoading = this.secondary;
                break;
            case 12:
                break;
            case 22:
                this.secondary = new HashMap();
                break;
            default:
                this.primary = new HashMap();
                this.secondary = null;
                break;
        }
    }

    /**
     * Kind 7 builds its insert factory with code 6 and every other kind with code 1; either way
     * the same database backs writeEntry.
     */
    public AppSetIdStorage(Database database, int i) {
        kind = i;
        switch (i) {
            case 7:
                primary = database;
                secondary = new InsertStatementFactory(database, 6);
                break;
            default:
                primary = database;
                secondary = new InsertStatementFactory(database, 1);
                break;
        }
    }

    /**
     * Kind 14: a null list becomes an empty list. A non-null list is wrapped in an unmodifiable
     * view, so later changes to the caller's list still show through. i and str are not stored.
     */
    public AppSetIdStorage(int i, String str, ArrayList arrayList, byte[] bytes) {
        kind = 14;
        this.primary = arrayList == null ? Collections.emptyList() : Collections.unmodifiableList(arrayList);
        this.secondary = bytes;
    }

    /**
     * Kind 13: the array has one empty slot per caption format, filled later by
     * buildClosedCaptionTracks.
     */
    public AppSetIdStorage(List list) {
        kind = 13;
        this.primary = list;
        this.secondary = new l_2[list.size()];
    }

    /**
     * Kind 10: the pool in secondary is registered with PoolRegistry, and primary is a
     * DelegateAdapter pointing back at this object with code 17.
     */
    public AppSetIdStorage(Allocator allocator, PoolParams params) {
        kind = 10;
        FontCallback.checkArgument(params.maxSize > 0);
        this.secondary = new SizedPool(allocator, params, PoolRegistry.getInstance());
        this.primary = new DelegateAdapter(this, 17);
    }

    /**
     * Kind 17; handler.getClass() makes a null handler throw at construction rather than later.
     */
    public AppSetIdStorage(Handler handler, T5 t5) {
        kind = 17;
        handler.getClass();
        this.primary = handler;
        this.secondary = t5;
    }

    /**
     * Kind 16, with the same early null check on handler as the kind-17 constructor.
     */
    public AppSetIdStorage(Handler handler, U3_2 u32) {
        kind = 16;
        handler.getClass();
        this.primary = handler;
        this.secondary = u32;
    }

    /**
     * commit writes synchronously and returns false on failure; that case is logged and turned
     * into AppSetStorageException. Both branches of the message build give the same text, and an
     * empty package name just leaves the name off.
     */
    public static final void storeLastUsedTime(Context context) throws AppSetStorageException {
        SharedPreferences prefs = getPreferences(context);
        long ts = System.currentTimeMillis();
        if (!prefs.edit().putLong("app_set_id_last_used_time", ts).commit()) {
            String pkg = String.valueOf(context.getPackageName());
            String logMsg = pkg.length() != 0 ? "Failed to store app set ID last used time for App ".concat(pkg) : new String("Failed to store app set ID last used time for App ");
            Log.e("AppSet", logMsg);
            throw new AppSetStorageException("Failed to store the app set ID last used time.");
        }
    }

    /**
     * A null id is bound as SQL NULL, and since work_spec_id=NULL is never true in SQL, that query
     * returns an empty list. The cursor and the query are released in the finally block even when
     * reading throws. It must run off the main thread.
     */
    public ArrayList getTags(String workSpecId) {
        RoomSqlQuery query = RoomSqlQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        if (workSpecId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, workSpecId);
        }
        Database database = (Database) primary;
        database.assertNotMainThread();
        Cursor cursor = database.query(query);
        try {
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(cursor.getString(0));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    public static final SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    /**
     * The suspension code is folded into the RuntimeException's message and passed to primary's d.
     */
    @Override
    public void onConnectionSuspended(int code) {
        ((df) this.primary).d(new RuntimeException(androidx.activity.result.c_2.a(code, "onConnectionSuspended: ")));
    }

    /**
     * Reads only the first matching row. It returns null both when no row exists and when
     * long_value is NULL, so callers cannot tell the two apart.
     */
    public Long getLongValue(String str) {
        RoomSqlQuery query = RoomSqlQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        query.bindString(1, str);
        Database database = (Database) this.primary;
        database.assertNotMainThread();
        Cursor cursor = database.query(query);
        try {
            Long result = null;
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    result = Long.valueOf(cursor.getLong(0));
                }
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * The pager's own handling runs first, and consumed insets are returned untouched. Otherwise
     * the Rect starts at the applied insets, and each child gets the same applied insets, not the
     * running result. For example, applied left 48 with children reporting 48 and 0 gives left 0.
     * With no children the applied values come back unchanged.
     */
    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View v, WindowInsetsWrapper insets) {
        WindowInsetsWrapper applied = IdGenerator.applyInsets(v, insets);
        if (applied.impl.isConsumed()) {
            return applied;
        }
        Rect inner = (Rect) this.primary;
        inner.left = applied.getLeft();
        inner.top = applied.getTop();
        inner.right = applied.getRight();
        inner.bottom = applied.getBottom();
        ViewPager pager = (ViewPager) this.secondary;
        int childCount = pager.getChildCount();
        // Keep the smallest inset any child consumed on each side
        for (int idx = 0; idx < childCount; idx++) {
            WindowInsetsWrapper childInsets = IdGenerator.dispatchInsets(pager.getChildAt(idx), applied);
            inner.left = Math.min(childInsets.getLeft(), inner.left);
            inner.top = Math.min(childInsets.getTop(), inner.top);
            inner.right = Math.min(childInsets.getRight(), inner.right);
            inner.bottom = Math.min(childInsets.getBottom(), inner.bottom);
        }
        return applied.replace(inner.left, inner.top, inner.right, inner.bottom);
    }

    /**
     * The service from secondary must be a Da. A DeadObjectException during the lookup is sent to
     * primary's d instead of being thrown.
     */
    @Override
    public void onConnected(Bundle bundle) {
        try {
            ((df) this.primary).c((Da) ((Ha) this.secondary).k.getService());
        } catch (DeadObjectException e) {
            ((df) this.primary).d(e);
        }
    }

    /**
     * Builds one output per caption format and stores it at the matching index of secondary. A new
     * id is generated before each track, and a format without its own id takes the generator's
     * formatId. Any mime type other than CEA-608 or CEA-708 throws, leaving the earlier slots
     * filled and the later ones null.
     */
    public void buildClosedCaptionTracks(NI ni, TrackIdGenerator idGenerator) {
        for (int i = 0; i < ((l_2[]) this.secondary).length; i++) {
            idGenerator.generateNewId();
            idGenerator.checkInitialized();
            l_2 trackOutput = ni.k(idGenerator.trackId, 3);
            f0_2 closedCaption = (f0_2) ((List) this.primary).get(i);
            String sampleMimeType = closedCaption.k;
            if ("application/cea-608".equals(sampleMimeType) || "application/cea-708".equals(sampleMimeType)) {
                String id = closedCaption.a;
                if (id == null) {
                    idGenerator.checkInitialized();
                    id = (String) idGenerator.formatId;
                }
                L_2 builder = new L_2();
                builder.a = id;
                builder.j = sampleMimeType;
                builder.d = closedCaption.d;
                builder.c = closedCaption.c;
                builder.B = closedCaption.C;
                builder.l = closedCaption.m;
                trackOutput.b(new f0_2(builder));
                ((l_2[]) this.secondary)[i] = trackOutput;
            } else {
                throw new IllegalArgumentException("Invalid closed caption mime type provided: ".concat(String.valueOf(sampleMimeType)));
            }
        }
    }

    /**
     * endTransaction runs in finally, so an insert that throws ends the transaction without it
     * ever being marked successful. It must run off the main thread.
     */
    public void writeEntry(StoredEntry entry) {
        Database database = (Database) primary;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            ((InsertStatementFactory) secondary).insert(entry);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Reads into a 16384-byte pooled buffer until read returns -1, and skips reads of zero bytes.
     * Every non-empty chunk is written, reported as an intermediate result and turned into a
     * progress value. The response time is set from the clock before the final result is reported.
     * On success or failure the buffer goes back to the pool and the stream is closed, and the
     * error is rethrown.
     */
    public void copyStream(InputStream inputStream) throws IOException {
        TextRange.mark();
        FetchProducer producer = (FetchProducer) secondary;
        PooledOutputStream outputStream = producer.outputFactory.newOutputStream();
        ArrayPool arrayPool = (ByteArrayPool) producer.arrayPool;
        byte[] buffer = (byte[]) arrayPool.get(16384);
        try {
            for (int read = inputStream.read(buffer); read >= 0; read = inputStream.read(buffer)) {
                if (read > 0) {
                    FetchState state = (FetchState) primary;
                    outputStream.write(buffer, 0, read);
                    producer.onIntermediateResult(outputStream, state);
                    // With 16384 bytes written progress is about 1 - e^-0.33, roughly 0.28; with
                    // 50000 bytes it is 1 - e^-1, roughly 0.63.
                    double d = -outputStream.count;
                    // Progress approaches 1 as more bytes arrive
                    state.consumer.onProgressUpdate(1.0f - ((float) Math.exp(d / 50000.0d)));
                }
            }
            FetchState state = (FetchState) primary;
            state.responseTime = ((TimeSource) ((AdConfig) producer.settings).clock).now();
            producer.onFinalResult(outputStream, state);
        } catch (Throwable th) {
            arrayPool.release(buffer);
            outputStream.close();
            throw th;
        }
        arrayPool.release(buffer);
        outputStream.close();
        TextRange.mark();
    }

    /**
     * Status 0 posts the typeface to the DelegateAdapter in primary. Any other status posts a
     * FailureNotifier carrying that status. Both go through the handler in secondary, so delivery
     * happens on that handler's thread.
     */
    public void postResult(FontResult result) {
        if (result.status == 0) {
            ((Handler) this.secondary).post(new Fy((DelegateAdapter) this.primary, 10, result.typeface));
        } else {
            ((Handler) this.secondary).post(new FailureNotifier((DelegateAdapter) this.primary, result.status, 0));
        }
    }
}
