/*
 * Hosts the app's main screen and runs its startup and teardown around ads, a rating prompt,
 * notification permission and daily reminder alarms. onCreate injects dependencies before anything
 * else uses the injected fields, then sets up the window, ad logging, the rating check and a fresh
 * set of six reminder alarms. Immersive mode is reference-counted through immersiveDepth:
 * beginImmersiveSession and exitImmersiveMode must be called in pairs, and onWindowFocusChanged
 * reapplies the flags while the count is above zero. The static AdLog.instance is shared state
 * that onCreate sets, onPause and onResume read, and onDestroy tears down only when its host
 * controller is this activity's.
 */
package cos.mos.cynelix;

import app.log.AdLog;

import app.cynelix.core.RatingPrompt;
import app.cynelix.core.AdController;
import app.cynelix.core.ReminderScheduler;
import app.cynelix.core.PadPlayer;
import app.cynelix.core.InteractionTutorial;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.facebook.h;
import com.google.android.gms.internal.ads.Tu;
import com.google.android.gms.internal.ads.wF;

import cos.mos.cynelix.receivers.BeggarAlarmReceiver;

import util.TextRange;

import app.resources.ResourceRepository;

import ui.BaseActivity;

import app.cynelix.BackPressListener;
import app.cynelix.HasActivityInjector;
import app.cynelix.PaddingInsetsListener;
import app.cynelix.WindowInsetsHelper;

import text.AdStrings;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;

import inject.ActivityInjector;
import inject.ActivityInjectorProvider;

import lifecycle.ActivityCallbacks;

import app.ads2.AdItem;
import app.ads2.InterstitialManager;
import app.ads2.VideoAdUnit;
import app.ads2.VideoAdsManager;

import app.work.cancel.AdHost;

import compat.Permissions;

import permissions.PermissionRequests;

public class MainActivity extends BaseActivity implements HasActivityInjector, ActivityCallbacks {

    /**
     * These public fields are filled by injector.inject in injectActivity; they are read during
     * onCreate, so injection must finish before onCreate uses them.
     */
    public ResourceRepository appInitializer;
    public View fullscreenOverlay;
    public PadPlayer playbackController;
    public ReminderScheduler alarmScheduler;
    public RatingPrompt ratingPrompt;
    public InteractionTutorial uiHandlers;
    public AdController adsManager;
    public ActivityInjector activityInjector;

    /**
     * Raw list whose elements are cast to BackPressListener in onBackPressed, so anything else
     * added here fails with a ClassCastException there.
     */
    public final ArrayList backPressListeners = new ArrayList<>();
    /**
     * Number of open immersive sessions; the system UI flags are set while it is above 0 and
     * cleared when it returns to 0.
     */
    public int immersiveDepth = 0;

    /**
     * Takes the injector from the application, injects this activity, and only then runs
     * super.onCreate, so every injected field is set before the rest of startup runs.
     */
    public final void injectActivity(Bundle bundle) {
        Application application = this.getApplication();
        // An application that does not implement ActivityInjectorProvider makes startup fail with
        // a RuntimeException naming both classes.
        if (application instanceof ActivityInjectorProvider) {
            // The application is cast to CosmosApplication, not to the interface checked above,
            // and its mainActivityInjector field is read directly.
            ActivityInjector injector = ((CosmosApplication) application).mainActivityInjector;
            TextRange.checkNotNull("%s.activityInjector() returned null", application.getClass(), injector);
            injector.inject(this);
            super.onCreate(bundle);
        } else {
            throw new RuntimeException(AdStrings.concat(application.getClass().getCanonicalName(), " does not implement ", ActivityInjectorProvider.class.getCanonicalName()));
        }
    }

    /** LooperFragment's name for beginImmersiveSession, on its start. */
    public final void onLooperStarted() {
        beginImmersiveSession();
    }

    /** LooperFragment's name for exitImmersiveMode, on its stop. */
    public final void onLooperStopped() {
        exitImmersiveMode();
    }

    @Override
    public final ActivityInjector getActivityInjector() {
        return this.activityInjector;
    }

    /**
     * Only the first of nested sessions changes the window; for example two calls raise the depth
     * to 2 but enter immersive mode once.
     */
    public final void beginImmersiveSession() {
        if (this.immersiveDepth == 0) {
            this.enterImmersiveMode();
        }

        ++this.immersiveDepth;
    }

    @Override
    public final void onBackPressed() {
        // Every listener is called in list order and super.onBackPressed runs afterwards
        // regardless, so a listener cannot consume the back press.
        ArrayList listeners = this.backPressListeners;
        Iterator iterator = listeners.iterator();

        while (iterator.hasNext()) {
            BackPressListener listener = (BackPressListener) iterator.next();
            listener.onBackPressed();
        }

        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Injection, and with it super.onCreate, runs before the duplicate-instance check, so even
        // an instance that is about to finish has been fully injected.
        this.injectActivity(bundle);
        // A second launcher intent on top of an existing task just closes this instance
        if (!this.isTaskRoot() && this.getIntent().hasCategory("android.intent.category.LAUNCHER") && this.getIntent().getAction() != null && this.getIntent().getAction().equals("android.intent.action.MAIN")) {
            this.finish();
        } else {
            // The layout is inflated before the findViewById calls below, which would otherwise
            // return null.
            this.setContentView(R.layout.activity_main);
            View contentRoot;
            if (Build.VERSION.SDK_INT >= 15) {
                // Facebook SDK setup is wrapped so that any exception from it is ignored and
                // startup carries on without it.
                try {
                    String applicationId = this.getString(R.string.facebook_app_id);
                    h.c = applicationId;

                    Context applicationContext = this.getApplicationContext();
                    // h.e runs while holding the lock on the h class.
                    synchronized (h.class) {
                        h.e(applicationContext);
                    }

                    com.facebook.appevents.m_2.a(this);
                } catch (Exception ignored) {
                }
            }

            PaddingInsetsListener paddingListener = WindowInsetsHelper.paddingListener;
            if (Build.VERSION.SDK_INT >= 21) {
                // 1792 combines the platform's layout-stable, layout-hide-navigation and
                // layout-fullscreen flags so content is laid out behind the system bars;
                // enterImmersiveMode and exitImmersiveMode later toggle other bits on top of it.
                this.getWindow().getDecorView().setSystemUiVisibility(1792);
                Tu.s(this.getWindow());
            }

            AdController adController = this.adsManager;
            AdHost adHost = new AdHost(adController, 17);
            HashSet initialSet = new HashSet();
            // Replaces the static AdLog instance with one whose host wraps this activity's
            // adsManager; onDestroy compares against that controller to decide whether to tear the
            // ads down.
            AdLog.instance = new AdLog(adController.config, adHost, initialSet);
            this.appInitializer.load();
            // 3 is AudioManager.STREAM_MUSIC, so the hardware volume keys adjust media volume
            // while this activity is in front.
            this.setVolumeControlStream(3);
            this.fullscreenOverlay = this.findViewById(R.id.fullscreen_overlay);
            contentRoot = this.findViewById(R.id.main_content);
            if (Build.VERSION.SDK_INT >= 20) {
                contentRoot.setOnApplyWindowInsetsListener(WindowInsetsHelper.consumeListener);
            }

            // Rating dialog: skipped on first launch, shown at most 3 times with growing intervals
            RatingPrompt prompt = this.ratingPrompt;
            SharedPreferences prefs = prompt.prefs;
            // Once "rated" is true the prompt is never considered again.
            if (!prefs.getBoolean("rated", false)) {
                if (prefs.getBoolean("isFirstTime", true)) {
                    prefs.edit().putBoolean("isFirstTime", false).apply();
                } else {
                    int showedTimes = prompt.prefs.getInt("ShowedTimes", 0);
                    if (showedTimes < 3) {
                        long lastShown = prefs.getLong("LastDialogShowTimestamp", 0L);
                        // Example: with ShowedTimes 1 the prompt returns only after intervals[1]
                        // milliseconds have passed since LastDialogShowTimestamp; with ShowedTimes
                        // 0 it shows right away on the second launch, and at 3 it stops. Only
                        // indexes 1 and 2 of intervals are read.
                        if (showedTimes == 0 || lastShown + RatingPrompt.intervals[showedTimes] < System.currentTimeMillis()) {
                            // The counter and timestamp are saved before show() runs, so a crash
                            // while showing still counts as one showing.
                            int newShowedTimes = prompt.prefs.getInt("ShowedTimes", 0) + 1;
                            prefs.edit().putInt("ShowedTimes", newShowedTimes).apply();
                            prefs.edit().putLong("LastDialogShowTimestamp", System.currentTimeMillis()).apply();
                            prompt.show(this);
                        }
                    }
                }
            }

            // On API 33 and above, a check result other than 0 (PERMISSION_GRANTED) asks for
            // notification permission on each launch until it is granted.
            if (Build.VERSION.SDK_INT >= 33 && Permissions.check(this, "android.permission.POST_NOTIFICATIONS") != 0) {
                PermissionRequests.request(this, new String[]{"android.permission.POST_NOTIFICATIONS"});
            }

            ReminderScheduler scheduler = this.alarmScheduler;
            AlarmManager alarmManager = scheduler.alarmManager;
            Context context = scheduler.context;
            // Cancel the previously scheduled reminder alarms
            for (int index = 0; index < 6; index++) {
                Intent intent = new Intent(context, BeggarAlarmReceiver.class);
                PendingIntent broadcast;
                if (Build.VERSION.SDK_INT >= 23) {
                    // Request codes 1000 to 1005 match the ones used when scheduling below; the
                    // flags include FLAG_NO_CREATE, so no new PendingIntent is made and null comes
                    // back when no such alarm exists.
                    broadcast = PendingIntent.getBroadcast(context, index + 1000, intent, 603979776);
                } else {
                    broadcast = PendingIntent.getBroadcast(context, index + 1000, intent, 536870912);
                }
                // Intent matching ignores extras, so this extra-less intent still finds the alarms
                // scheduled with an "index" extra.
                if (broadcast != null) {
                    alarmManager.cancel(broadcast);
                }
            }

            // Reminders are counted from the next 19:00
            Calendar calendar = Calendar.getInstance();
            // Calendar field 11 is HOUR_OF_DAY and 5 is DATE: at 20:30 the start moves to the next
            // day's 19:00, at 10:00 it stays on today's 19:00.
            if (calendar.get(11) >= 19) {
                calendar.add(5, 1);
            }
            calendar.set(11, 19);
            calendar.set(12, 0);
            // Only hour and minute are set, so the seconds and milliseconds of the current time
            // carry into startTime.
            long startTime = calendar.getTimeInMillis();
            // StartTime is rewritten on every launch, so the reminder schedule restarts from the
            // next 19:00 after each app open.
            scheduler.prefs.edit().putLong("StartTime", startTime).apply();
            for (int index = 0; index < 6; index++) {
                Intent intent = new Intent(context, BeggarAlarmReceiver.class);
                intent.putExtra("index", index);
                // FLAG_UPDATE_CURRENT, plus FLAG_IMMUTABLE on API 23 and above, replaces the
                // extras of any matching PendingIntent so each alarm carries its own index.
                PendingIntent pendingIntent = Build.VERSION.SDK_INT >= 23
                        ? PendingIntent.getBroadcast(context, index + 1000, intent, 201326592)
                        : PendingIntent.getBroadcast(context, index + 1000, intent, 134217728);
                // Type 0 is AlarmManager.RTC_WAKEUP; alarm index n fires at startTime plus
                // reminderIntervalsMs[n], so that array needs at least 6 entries.
                alarmManager.set(0, ReminderScheduler.reminderIntervalsMs[index] + startTime, pendingIntent);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AdController adController = this.adsManager;
        // Only the instance whose ads AdLog holds tears them down. A duplicate launcher instance
        // finishes in onCreate before creating any, and must leave the live activity's ads alone.
        if (AdLog.instance != null && AdLog.instance.host.controller == adController) {
        // The three dispose calls go through AdLog.invokeStatic, which is given each helper's
        // class name and method name as strings.
        AdLog.invokeStatic("com.doodlemobile.helper.VungleAdsManager", "dispose");
        AdLog.invokeStatic("com.doodlemobile.helper.UnityAdsManager", "dispose");
        AdLog.invokeStatic("com.doodlemobile.helper.IronSourceAdsManager", "dispose");

        try {
            AdLog adLog = AdLog.instance;
            if (adLog != null) {
                InterstitialManager interstitials;
                int index;
                // Each interstitial is reset and its slot cleared, up to adCount.
                if ((interstitials = (InterstitialManager) adLog.interstitials) != null) {
                    for (index = 0; index < interstitials.adCount; ++index) {
                        AdItem item;
                        if ((item = interstitials.ads[index]) != null) {
                            item.reset();
                        }
                        interstitials.ads[index] = null;
                    }
                }
                wF banner = ((wF) AdLog.instance.banner);
                if (banner != null) {
                    banner.a();
                }
                VideoAdsManager videoManager;
                // Video ads are reset but, unlike the interstitials, their array slots are kept.
                if ((videoManager = (VideoAdsManager) AdLog.instance.videos) != null) {
                    AdLog.log("VideoAdsManager ", " onDestroy");

                    for (index = 0; index < videoManager.count; ++index) {
                        AdItem item;
                        if ((item = videoManager.ads[index]) != null) {
                            item.reset();
                        }
                    }
                }

                adLog.videos = null;
                adLog.interstitials = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        AdLog.instance = null;
        }
        // Both handlers are cleared for every instance, outside the AdLog guard, so no queued
        // callback runs on a destroyed activity.
        adController.handler.removeCallbacksAndMessages(null);
        this.uiHandlers.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onPause() {
        super.onPause();
        AdLog.invokeStatic("com.doodlemobile.helper.IronSourceAdsManager", "onPause");

        try {
            // If AdLog.instance or its videos is null, the resulting NullPointerException is
            // caught below and only printed.
            VideoAdsManager videoManager = (VideoAdsManager) AdLog.instance.videos;
            AdLog.log("VideoAdsManager ", " onPause");

            for (int index = 0; index < videoManager.count; ++index) {
                VideoAdUnit unit = videoManager.ads[index];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        AdLog.invokeStatic("com.doodlemobile.helper.IronSourceAdsManager", "onResume");

        try {
            ((VideoAdsManager) AdLog.instance.videos).onResume();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onStop() {
        super.onStop();
        // Sounds keep playing across a configuration change such as rotation, and stop only on a
        // real stop.
        if (!this.isChangingConfigurations()) {
            this.playbackController.stopAllSounds();
        }

    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // When focus returns the immersive flags are set again, as long as a session is still
        // open.
        if (hasFocus && this.immersiveDepth > 0) {
            this.enterImmersiveMode();
        }

    }

    public final void exitImmersiveMode() {
        // Example: with depth 2 one call leaves 1 and the window stays immersive; the second call
        // reaches 0 and restores the normal UI.
        int depth = this.immersiveDepth + -1;
        this.immersiveDepth = depth;
        if (depth == 0) {
            if (Build.VERSION.SDK_INT >= 21) {
                int visibility = this.getWindow().getDecorView().getSystemUiVisibility();
                // 4098 is the platform's immersive-sticky plus hide-navigation bits; masking out
                // only those keeps the layout flags set in onCreate.
                this.getWindow().getDecorView().setSystemUiVisibility(visibility & ~4098);
                this.fullscreenOverlay.setVisibility(View.GONE);
                AdLog.setImmersive(false);
            }

        }
    }

    public final void enterImmersiveMode() {
        if (Build.VERSION.SDK_INT >= 21) {
            int visibility = this.getWindow().getDecorView().getSystemUiVisibility();
            // Setting these bits hides the navigation bar in sticky immersive mode, and the
            // overlay and AdLog are told the same state; enterImmersiveMode does nothing below API
            // 21.
            this.getWindow().getDecorView().setSystemUiVisibility(visibility | 4098);
            this.fullscreenOverlay.setVisibility(View.VISIBLE);
            AdLog.setImmersive(true);
        }
    }
}
