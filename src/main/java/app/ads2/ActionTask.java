/*
 * Runs one of several unrelated jobs on a target object, chosen by the integer id given at
 * construction: ad loading and showing, a scrollbar fade-out, closing an app-events session, an
 * app indexing check, a table invalidation refresh, and client connection events. The target is
 * stored as Object and cast in each branch, so the caller must pair each id with the matching
 * target type. The refresh branch reads invalidated table ids from the modification log while
 * holding the database close lock, then notifies matching observers after releasing it.
 */
package app.ads2;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.recyclerview.widget.r8.StaggeredGridLayoutManager;

import apiclient.ApiClient;

import app.ui.listeners.CallbackAdapter;

import binding.BindingAdapters;

import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.x_2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.h0_2;
import com.google.android.gms.internal.ads.wF;

import connection.ClientConnection;
import connection.ConnectionHub;
import connection.ConnectionRequest;

import core.FatalErrors;

import db.AppDatabase;
import db.TableChangeTracker;
import db.TableObserverEntry;

import deferred.DeferredAction;

import text.AdStrings;

import app.log.AdLog;

import query.RawQuery;

import scrollbar.ScrollbarFader;

import session.SessionEvent;
import session.SessionPersister;
import session.SessionTracker;

import sqlite.WritableDb;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.locks.Lock;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ActionTask implements Runnable {
    /**
     * Selects the branch of run(). Each id expects a specific target type, for example 9 a
     * TableChangeTracker and 8 a String app id, and a mismatch fails with ClassCastException when
     * the task runs.
     */
    public final int taskId;
    public final Object target;

    public ActionTask(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    // Reads the table modification log and notifies the observers of the invalidated tables.
    private void refreshInvalidatedTables() {
        TableChangeTracker tracker = (TableChangeTracker) this.target;
        // Holding the read side of the close lock keeps the database from being closed while the
        // log is read; the finally block releases it even on the early returns below.
        Lock lock = tracker.database.closeLock.readLock();
        Set invalidated = null;
        try {
            lock.lock();
            if (!tracker.ensureInitialized()) {
                return;
            }
            // Atomically clears the pending flag, so concurrent runs for one request refresh only
            // once; a run that finds the flag already cleared returns.
            if (!tracker.pendingRefresh.compareAndSet(true, false)) {
                return;
            }
            // No refresh is done while a transaction is open on the writable connection.
            if (((SQLiteDatabase) tracker.database.openHelper.getWritableDatabase().db).inTransaction()) {
                return;
            }
            AppDatabase database = tracker.database;
            // With write-ahead logging the read and the reset of the log run in one explicit
            // transaction and commit together; otherwise they run directly.
            if (!database.writeAheadLogging) {
                invalidated = checkUpdatedTables();
            } else {
                WritableDb writable = database.openHelper.getWritableDatabase();
                writable.beginTransaction();
                try {
                    invalidated = checkUpdatedTables();
                    writable.setTransactionSuccessful();
                } finally {
                    writable.endTransaction();
                }
            }
        } catch (IllegalStateException | SQLiteException e) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
        } finally {
            lock.unlock();
        }
        // Observers are notified after the close lock is released, holding only the observers
        // monitor.
        if (invalidated != null && !invalidated.isEmpty()) {
            synchronized (tracker.observers) {
                Iterator iterator = tracker.observers.iterator();
                while (iterator.hasNext()) {
                    TableObserverEntry entry = (TableObserverEntry) ((Map.Entry) iterator.next()).getValue();
                    int[] tableIds = entry.tableIds;
                    int length = tableIds.length;
                    Set changedTables = null;
                    for (int i = 0; i < length; i++) {
                        if (invalidated.contains(tableIds[i])) {
                            // A one-table observer gets its prebuilt singleTableSet; a multi-table
                            // observer gets a fresh set of the matching names. Example: tableIds
                            // {3, 7}, tableNames {a, b} and invalidated {7} give
                            // onInvalidated({b}).
                            if (length == 1) {
                                changedTables = entry.singleTableSet;
                            } else {
                                if (changedTables == null) {
                                    changedTables = new HashSet<>(length);
                                }
                                changedTables.add(entry.tableNames[i]);
                            }
                        }
                    }
                    // Observers with no matching table are not called.
                    if (changedTables != null) {
                        entry.observer.onInvalidated(changedTables);
                    }
                }
            }
        }
    }

    /**
     * Collects column 0 of every log row flagged invalidated = 1, closing the cursor even if
     * reading throws. resetStatement runs only when at least one row was found, so a pass with no
     * changes writes nothing.
     */
    public HashSet checkUpdatedTables() {
        HashSet tableIds = new HashSet<>();
        Cursor cursor = ((TableChangeTracker) this.target).database
                .query(new RawQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 0));
        try {
            while (cursor.moveToNext()) {
                tableIds.add(cursor.getInt(0));
            }
        } finally {
            cursor.close();
        }
        if (!tableIds.isEmpty()) {
            ((TableChangeTracker) this.target).resetStatement.executeUpdate();
        }
        return tableIds;
    }

    @Override

    public final void run() {
        switch (this.taskId) {
            case 0:
                // Scans groups 0 to loader.a - 1 in f. The first group whose m array holds a ready
                // AdSlot ends the task with a call to loader.e; if no slot is ready, nothing is
                // called.
                for (int i = 0; i < ((wF) this.target).a; ++i) {
                    nextGroup:
                    {
                        found:
                        {
                            // A null f array or group is skipped, and an exception while scanning
                            // (for example a null slot) is printed and that group counts as having
                            // no ready slot.
                            try {
                                com.facebook.imageformat.d_2[] groups = (com.facebook.imageformat.d_2[]) (((wF) this.target).f);
                                if (groups != null) {
                                    com.facebook.imageformat.d_2 group = groups[i];
                                    if (group != null) {
                                        int j = 0;

                                        while (true) {
                                            if (j >= ((AdSlot[]) group.m).length) {
                                                break;
                                            }

                                            if (((AdSlot[]) group.m)[j].isReady()) {
                                                break found;
                                            }

                                            ++j;
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break nextGroup;
                        }
                        wF loader = (wF) this.target;
                        // The flag comes from g at index c, or index 0 when c is -1. Example: c =
                        // 2 passes g[2].
                        loader.e(loader.c == -1 ? ((boolean[]) loader.g)[0] : ((boolean[]) loader.g)[loader.c]);
                        return;
                    }
                }
                return;
            case 1:
                // Any exception from this call is printed, not rethrown.
                try {
                    com.google.android.gms.internal.ads.h0_2.a((h0_2) this.target);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                ((app.ads2.InterstitialManager) this.target).loadAds(6);
                return;
            case 3:
                // Both Exception and Error thrown by the init or the toast are printed, not
                // propagated out of run().
                try {
                    int rs = VideoAdsManager.initAds((VideoAdsManager) this.target);
                    // Codes 1 to 5 index errorMessages and are shown as a toast; 0 and any other
                    // value show nothing. Example: rs = 2 toasts errorMessages[2].
                    if (rs > 0 && rs < 6) {
                        String msg = VideoAdsManager.errorMessages[rs];
                        try {
                            AdLog.toast("toast error: ", msg);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Error e) {
                    e.printStackTrace();
                }
                return;

            case 4:
                ((DeferredAction) this.target).perform();
                return;
            case 5: {
                ScrollbarFader bar = (ScrollbarFader) this.target;
                // State 1 cancels the running animator first, state 2 fades directly, and any
                // other state leaves the bar alone.
                int st = bar.animationState;
                if (st == 1) {
                    // Cancel the running animation before fading out
                    bar.fadeAnimator.cancel();
                } else if (st != 2) {
                    return;
                }
                // Fade out from the current value
                bar.animationState = 3;
                // Starting from the animated value avoids a jump: a bar at 0.6 animates from 0.6
                // to 0 over 500 ms, with the state set to 3.
                bar.fadeAnimator.setFloatValues(((Float) bar.fadeAnimator.getAnimatedValue()).floatValue(), 0.0F);
                bar.fadeAnimator.setDuration(500);
                bar.fadeAnimator.start();
                return;
            }
            case 6:
                ((StaggeredGridLayoutManager) this.target).w0();
                return;
            case 7:
                // Only when no foreground count remains does this persist the current session,
                // remove the stored session and source-application keys from the default shared
                // preferences, and drop currentSession. apply() writes the removals
                // asynchronously.
                if (SessionTracker.foregroundCount.get() <= 0) {
                    SessionPersister.persist(((SessionEvent) this.target).appId, SessionTracker.currentSession, SessionTracker.sessionStore);
                    HashSet behaviors = com.facebook.h.a;
                    BindingAdapters.ensureInitialized();
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(com.facebook.h.h).edit();
                    editor.remove("com.facebook.appevents.SessionInfo.sessionStartTime");
                    editor.remove("com.facebook.appevents.SessionInfo.sessionEndTime");
                    editor.remove("com.facebook.appevents.SessionInfo.interruptionCount");
                    editor.remove("com.facebook.appevents.SessionInfo.sessionId");
                    editor.apply();
                    BindingAdapters.ensureInitialized();
                    SharedPreferences.Editor editor2 = PreferenceManager.getDefaultSharedPreferences(com.facebook.h.h).edit();
                    editor2.remove("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage");
                    editor2.remove("com.facebook.appevents.SourceApplicationInfo.openedByApplink");
                    editor2.apply();
                    SessionTracker.currentSession = null;
                }

                // pendingClose is cleared under SessionTracker.lock on every run, even when a
                // foreground count kept the session open.
                synchronized (SessionTracker.lock) {
                    SessionTracker.pendingClose = null;
                    return;
                }
            case 8: {
                String settingsAppId = (String) this.target;
                Locale locale = Locale.US;
                // Posts to the Graph path <appId>/app_indexing_session. For example, app id 123
                // gives 123/app_indexing_session.
                String graphPath = AdStrings.concat(settingsAppId, "/app_indexing_session");
                GraphRequest request = new GraphRequest(null, graphPath, null, HttpMethod.POST, null);
                request.d = null;
                Bundle params = request.e;
                if (params == null) {
                    params = new Bundle();
                }

                BindingAdapters.ensureInitialized();
                x_2 attributionIdentifiers = x_2.b(com.facebook.h.h);
                // extinfo is a five-entry JSON array: the model (or empty), the attribution id (or
                // empty), the literal 0, the emulator flag, and language_country such as en_US.
                JSONArray extInfoArray = new JSONArray();
                String model = Build.MODEL;
                extInfoArray.put(model != null ? model : "");
                if (attributionIdentifiers != null && attributionIdentifiers.a() != null) {
                    extInfoArray.put(attributionIdentifiers.a());
                } else {
                    extInfoArray.put("");
                }
                extInfoArray.put("0");
                String fingerprint = Build.FINGERPRINT;
                // "1" when the device looks like an emulator
                extInfoArray.put(fingerprint.startsWith("generic") || fingerprint.startsWith("unknown") || model.contains("google_sdk")
                        || model.contains("Emulator") || model.contains("Android SDK built for x86")
                        || Build.MANUFACTURER.contains("Genymotion")
                        || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                        || "google_sdk".equals(Build.PRODUCT) ? "1" : "0");
                Locale current = FatalErrors.currentLocale();
                extInfoArray.put(current.getLanguage() + "_" + current.getCountry());
                String extInfo = extInfoArray.toString();
                // The device session id is generated once and reused by later checks until a
                // disabled result clears it.
                if (SessionTracker.deviceSessionId == null) {
                    SessionTracker.deviceSessionId = UUID.randomUUID().toString();
                }

                params.putString("device_session_id", SessionTracker.deviceSessionId);
                params.putString("extinfo", extInfo);
                request.e = params;
                JSONObject result = request.d().b;
                boolean enabled = false;
                // A missing result or a missing key counts as disabled.
                if (result != null && result.optBoolean("is_app_indexing_enabled", false)) {
                    enabled = true;
                }

                SessionTracker.indexingEnabled = enabled;
                if (!enabled) {
                    SessionTracker.deviceSessionId = null;
                } else {
                    SessionTracker.indexingSession.start();
                }

                // Cleared last, after the enabled flag and the session have been updated.
                SessionTracker.indexingCheckPending = Boolean.FALSE;
                return;
            }
            case 9:
                refreshInvalidatedTables();
                return;
            case 10:
                ((ClientConnection) this.target).resume();
                return;
            case 11: {
                // Disconnects with a reason that names the client's class.
                ApiClient client = ((ClientConnection) ((CallbackAdapter) this.target).target).client;
                String reason = client.getClass().getName().concat(" disconnecting because it was signed out.");
                client.disconnect(reason);
                return;
            }
            case 12:
                ConnectionResult result = new ConnectionResult(4);
                ((ConnectionRequest) this.target).callback.onConnectionFailed(result);
                return;
            default:
                throw null;
        }
    }

    public ActionTask(ConnectionHub hub, com.facebook.imageformat.d_2 target) {
        this.taskId = 13;
        this.target = target;
    }

}
