/*
 * Decides when ads are shown and holds the state that needs: a main-thread handler, the listener
 * list and the time of the last interstitial. hasVideoAdReady and showInterstitial scan the ad
 * slots held by AdLog.instance for one whose isLoaded is true. showVideoAd only logs the event and
 * posts a show task. Exceptions raised during these checks and posts are printed and not rethrown.
 */
package app.cynelix.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.internal.ads.E3;

import app.ads2.AdItem;
import app.ads2.InterstitialManager;
import app.ads2.AdTask;
import app.ads2.VideoAdsManager;
import app.log.AdLog;
import app.common.AdConfig;
import app.cynelix.DeviceInfo;
import listeners.AdListener;

import java.util.ArrayList;

public final class AdController {
    /**
     * Bound to the main looper, so delayed interstitials run on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Activity activity;
    public final DeviceInfo game;
    public final EventLogger analytics;
    /**
     * ListenerNotifier iterates this list to report ad events.
     */
    public final ArrayList<AdListener> listeners = new ArrayList<>();
    /**
     * Holds the elapsedRealtime of the last showInterstitial call that got past the checks.
     * Because it starts at 0, it only throttles within 30 s of boot.
     */
    public long lastShownTime = 0;
    /**
     * The interstitial placements, handed to the ad manager and, through MainActivity's AdHost, to
     * the InterstitialManager. The ids are placeholders, like VideoAdsManager's.
     */
    public final AdConfig[] config = {
            new AdConfig(1, "ca-app-pub-0000000000000000/0000000000", null),
            new AdConfig(2, "YOUR_FACEBOOK_PLACEMENT_ID", null)};

    public AdController(Activity activity, DeviceInfo game, EventLogger analytics) {
        this.activity = activity;
        this.game = game;
        this.analytics = analytics;
    }

    /**
     * Looks only at AdLog.instance. A failed cast, a missing manager or any other exception yields
     * false, the same as no loaded ad.
     */
    public static boolean hasVideoAdReady() {
        try {
            VideoAdsManager videoAds = (VideoAdsManager) AdLog.instance.videos;
            for (int i = 0; i < videoAds.count; i++) {
                AdItem ad = videoAds.ads[i];
                if (ad != null && ad.isLoaded()) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public final void showVideoAd() {
        // The event is logged before the task is posted, so it is counted even when posting fails.
        this.analytics.logEvent("FlurryAdKey", "VideoAdShowed");
        AdLog.log("DoodleAds", " showVideoAds is called");
        try {
            AdLog adsController = AdLog.instance;
            try {
                ((E3) adsController.target).post(new AdTask(adsController, 0));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showInterstitial(int delay) {
        long now = SystemClock.elapsedRealtime();
        // At most one interstitial per 30 s: a call 30000 ms or less after the last one does
        // nothing.
        if (now - this.lastShownTime <= 30000) return;
        try {
            boolean hasReady = false;
            InterstitialManager interstitials = (InterstitialManager) AdLog.instance.interstitials;
            int i = 0;
            while (true) {
                // Only the first adCount slots are checked, and the scan stops at the first loaded
                // one.
                if (i >= interstitials.adCount) {
                    break;
                }
                AdItem ad = interstitials.ads[i];
                if (ad != null && ad.isLoaded()) {
                    hasReady = true;
                    AdLog.log("InterstitialManager", "hasAdsReady " + i);
                    break;
                }
                i++;
            }
            if (!hasReady) return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        this.analytics.logEvent("FlurryAdKey", "InterstitialAdShowed");
        if (delay == 0) {
            AdLog.showInterstitial();
        } else {
            // lastShownTime is taken now, not when the delayed ad runs. With delay 2000, the next
            // ad is allowed 30 s after this call, which is 28 s after this ad appears.
            this.handler.postDelayed(AdLog::showInterstitial, delay);
        }
        this.lastShownTime = SystemClock.elapsedRealtime();
    }

}
