/*
 * Keeps the one live ad manager in the static instance. Its static show, toast and immersive calls
 * read that field and return without effect while it is null, before MainActivity creates it or
 * after it clears it. The constructor builds the main-looper handler and both managers, so shows
 * posted through target run on the main thread. The reflection helpers let the ad layer reach
 * network classes that may not be linked in.
 */
package app.log;

import android.app.Activity;
import android.os.Build;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.internal.ads.E3;

import app.ads2.AdTask;
import app.ads2.DelayedAdTask;
import app.ads2.InterstitialManager;
import app.ads2.VideoAdsManager;
import app.common.AdConfig;
import app.cynelix.core.AdController;
import app.work.cancel.AdHost;

import java.util.HashSet;

/**
 * The ad manager. MainActivity creates the single instance in onCreate and clears it in
 * onDestroy; it owns the interstitial and rewarded video managers and runs their shows on its main
 * looper handler. Its static helpers are the ad layer's log, toast and reflection calls.
 * (Also named adlog.AdLog and ads.AdLog by callers.)
 */
public final class AdLog {
    public static AdLog instance;
    /** Android API level; the manager skips networks that need a newer one. */
    public static int sdkVersion = Build.VERSION.SDK_INT;

    public final AdConfig[] config;
    public final AdHost host;
    public final HashSet disabled;
    /** An E3 handler on the main looper: shows are posted to it. */
    public Object target;
    /** An InterstitialManager, or null once destroyed. */
    public Object interstitials;
    /** A VideoAdsManager, or null once destroyed. */
    public Object videos;
    /** The banner loader (wF); the app shows no banner, so it stays null. */
    public Object banner;

    public AdLog(AdConfig[] config, AdHost host, HashSet disabled) {
        this.config = config;
        this.host = host;
        this.disabled = disabled;
        // The handler is bound to the main looper, so anything posted through target runs on the
        // main thread, whatever thread posts it.
        this.target = new E3(Looper.getMainLooper());
        this.interstitials = new InterstitialManager(host);
        this.videos = new VideoAdsManager(host);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    /** Shows title and message as a toast on the ad host's activity. */
    public static void toast(String title, String message) {
        AdLog adLog = instance;
        if (adLog == null) return;
        // host.controller must hold an AdController here (AdHost kind 17); any other kind fails
        // this cast.
        Activity activity = ((AdController) adLog.host.controller).activity;
        // Title and message are joined with no separator, so any spacing must be in the strings
        // themselves; for example "Ad" and "ready" show as "Adready".
        activity.runOnUiThread(() -> Toast.makeText(activity, title + message, Toast.LENGTH_LONG).show());
    }

    /** Creates an ad network's helper class by name; throws when that network is not linked in. */
    public static Object createInstance(String className) throws ReflectiveOperationException {
        // Needs an accessible no-argument constructor. The checked reflection exceptions go to the
        // caller.
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }

    /** Calls a static no-argument method of an optional ad network class, if that class is there. */
    public static void invokeStatic(String className, String method) {
        try {
            // invoke(null) works only for a static method. Any reflective failure, including a
            // missing method or an exception thrown inside it, is caught and logged with the same
            // "not present" message rather than rethrown.
            Class.forName(className).getMethod(method).invoke(null);
        } catch (ReflectiveOperationException e) {
            log("DoodleAds", className + " not present");
        }
    }

    /** Posts the show of the next ready interstitial. */
    public static void showInterstitial() {
        AdLog adLog = instance;
        if (adLog == null) return;
        ((E3) adLog.target).post(new AdTask(adLog, 1));
    }

    /** In immersive mode the banner is hidden, and shown again after it. */
    public static void setImmersive(boolean immersive) {
        AdLog adLog = instance;
        // Returns before posting when banner is null. DelayedAdTask receives the visibility to
        // apply, which is the inverse of immersive.
        if (adLog == null || adLog.banner == null) return;
        ((E3) adLog.target).post(new DelayedAdTask(adLog, !immersive));
    }
}
