/*
 * Keeps an array of interstitial items for one host and decides which one to show. The constructor
 * sets adCount to 6 and schedules an Ls task 300 ms later with the host's interstitial configs,
 * leaving the ads array null itself. showNext rejects calls closer than 200 ms apart. It then
 * scans for a loaded item whose isExpired returns true and records the show time, and it calls
 * loadAds when nothing qualifies. reloadAll retries after a growing delay once every item has
 * state 3. showForPlace and showDeferred pick an item by placement or by index.
 */
package app.ads2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import com.google.android.gms.internal.ads.Ls;

import app.cynelix.core.AdController;
import app.work.cancel.AdHost;
import app.common.AdConfig;
import app.log.AdLog;

import java.util.Arrays;

public final class InterstitialManager {
    public final AdHostListener host;
    public InterstitialAdItem[] ads;
    public int adCount;
    /**
     * Selects the showNext branch: true scans the array in place, false sorts it first when no
     * slot is null.
     */
    public boolean sorted = false;
    /**
     * Millis of the last successful showNext; starting at 0 means the first call is never
     * throttled.
     */
    public long lastShowTime = 0;
    /**
     * Epoch-millis deadline checked by showDeferred; 0 means nothing is pending.
     */
    public long deferredUntil;
    public int loadedCount = 2;
    /**
     * Seconds before reloadAll retries. It starts at 5, doubles on each call, is capped at 60 and
     * is forced to 240 when offline; for example 5 → 10 → 20 → 40 → 60.
     */
    public int reloadDelay = 5;

    public InterstitialManager(AdHost host) {
        this.host = host;
        adCount = 0;
        AdConfig[] adList = host.getInterstitialConfigs();

        try {
            adCount = 6;
            loadedCount = 0;

            for (int i = 0; i < adCount; ++i) {
                if (ads != null && ads[i] != null) {
                    adList[i].getClass();
                }
            }

            sorted = loadedCount > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The task is posted only when there are slots and the controller has an activity; new
            // Handler() binds to the calling thread's Looper.
            if (adCount > 0 && ((AdController) host.controller).activity != null) {
                new Handler().postDelayed(new Ls(this, adList, 22, false), 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Destroys each item whose priority is at most count; showNext passes adCount. An Exception
     * ends the loop early but is caught and printed, and an Error is caught by the outer try.
     */
    public final void loadAds(int count) {
        try {
            try {
                for (int i = 0; i < adCount; ++i) {
                    if (ads[i] != null && ads[i].priority <= count) {
                        ads[i].destroy();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Error err) {
            err.printStackTrace();
        }
    }

    public final boolean showNext() {

        long now = System.currentTimeMillis();

        // The lastShowTime < now guard lets a call through if the clock went backwards. Example:
        // last 1000, now 1150 gives 150 < 200 and is rejected, while now 1250 is allowed.
        if (lastShowTime < now && now - lastShowTime < 200) {
            AdLog.logWarning("InterstitialManager", " show interstitial is called! but too short time interval<200");
            return false;
        } else {
            int count = adCount;
            AdLog.log("InterstitialManager", " show interstitial is called! totalCount=" + count);
            int i;
            // This branch also skips items with a null adInfo, which the unsorted branch does not
            // check.
            if (sorted) {
                for (i = 0; i < count; ++i) {
                    if (ads != null && ads[i] != null && ads[i].adInfo != null) {
                        if (ads[i].isLoaded()) {
                            ads[i].adInfo.getClass();
                            // A true isExpired result is logged as a successful show and stops the
                            // scan at the first such item.
                            if (ads[i].isExpired()) {
                                AdLog.log("InterstitialManager", " show interstitial success index=" + i + "  flag=" + -1);
                                lastShowTime = now;
                                return true;
                            }
                        }
                    }
                }
            } else {
                // When every slot is filled, the unsorted path orders items by their natural
                // ordering, so the first loaded item in that order is chosen.
                if (ads != null && !Arrays.asList(ads).contains(null)) {
                    // Arrays.sort on an object array throws on a null element, which is why the
                    // contains(null) guard comes first.
                    Arrays.sort(ads);
                }

                for (i = 0; ads != null && i < count; ++i) {
                    System.out.println("interstitial sort: " + ads[i]);
                }

                for (i = 0; i < count; ++i) {
                    if (ads != null && ads[i] != null && ads[i].isLoaded()) {
                        if (ads[i].isExpired()) {
                            AdLog.log("InterstitialManager", " show interstitial success index=" + i);
                            lastShowTime = now;
                            return true;
                        }
                    }
                }
            }
            // Reached only when no item qualified, so every item with priority up to adCount is
            // destroyed.
            AdLog.log("InterstitialManager", " reload all interstitial ads!");
            loadAds(count);
            return false;
        }
    }

    /**
     * The first loop returns if any non-null item has a state other than 3. Null slots count as
     * failed, so ads must be non-null whenever adCount is above 0.
     */
    public final void reloadAll() {
        boolean available = false;
        final AdHostListener host = this.host;
        int i;
        // only reload once every ad has failed to load
        for (i = 0; i < adCount; ++i) {
            if (ads[i] != null && ads[i].state != 3) {
                return;
            }
        }

        // Doubling comes before the cap, so 40 becomes 80 and is clipped to 60.
        reloadDelay *= 2;
        if (reloadDelay > 60) {
            reloadDelay = 60;
        }

        final Context context = ((AdController) ((AdHost) host).controller).activity;

        ConnectivityManager conn;
        NetworkInfo info;
        try {
            if (context != null) {
                conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (conn != null && conn.getActiveNetworkInfo() != null) {
                    info = conn.getActiveNetworkInfo();
                    available = info.isAvailable();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Without an available active network the delay becomes 240 s. The next online call
        // doubles that to 480, which is then clipped back to 60.
        if (!available) {
            reloadDelay = 240;
        }

        AdLog.log("InterstitialManager", "all ads load failed, reload all ads in " + reloadDelay + " seconds");
        // The delay is converted from seconds to milliseconds for postDelayed.
        new Handler().postDelayed(new ActionTask(this, 2), (long) (reloadDelay * 1000));
    }

    /**
     * A null or empty placement falls back to showNext. Otherwise the first loaded item whose
     * matchesAdId accepts the placement is used; this path skips the 200 ms throttle, leaves
     * lastShowTime unchanged and ignores the isExpired result.
     */
    public final void showForPlace(String placement) {
        AdLog.log("InterstitialManager", "show interstitial with showPlace:" + placement);
        int i;
        if (placement != null && !placement.equals("")) {
            for (i = 0; i < adCount; ++i) {
                if (ads[i] != null && ads[i].matchesAdId(placement) && ads[i].isLoaded()) {
                    ads[i].isExpired();
                    AdLog.log("InterstitialManager", "show interstitial success showPlace:" + placement);
                    return;
                }
            }

            AdLog.log("InterstitialManager", "show interstitial failed showPlace:" + placement);
        } else {
            showNext();
        }
    }

    /**
     * Works only while deferredUntil is set, and it clears the value on both paths so one deferral
     * fires at most once. Past the deadline it only logs; before it, the item at index gets
     * isExpired after a range check against ads.length, not adCount.
     */
    public final void showDeferred(int index) {
        if (deferredUntil != 0) {
            long now = System.currentTimeMillis();
            if (now > deferredUntil) {
                deferredUntil = 0;
                AdLog.log("InterstitialManager", "show_interstitial_on_loaded timeout" + index);
            } else {
                if (index >= 0 && index < ads.length && ads[index] != null) {
                    ads[index].isExpired();
                }

                deferredUntil = 0;
                AdLog.log("InterstitialManager", "show_interstitial_on_loaded deferred" + index);
            }

        }
    }
}
