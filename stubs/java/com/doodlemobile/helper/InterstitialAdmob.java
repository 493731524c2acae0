/**
 * Stand-in for the doodlemobile ad helper's AdMob interstitial item (no network), made by name when
 * the InterstitialManager is set up. Its load is the app's DispatchRunnable task 24 (through the
 * AdManagerInterstitialAd stand-in into AdmobInterstitialLoadCallback). In the ad layer's names,
 * destroy() starts a load, isLoaded() means ready and isExpired() shows.
 */
package com.doodlemobile.helper;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import app.ads2.AdHostListener;
import app.ads2.AdmobInterstitialLoadCallback;
import app.ads2.InterstitialAdItem;
import app.ads2.InterstitialManager;
import app.common.AdConfig;
import app.cynelix.core.AdController;
import app.dispatch.DispatchRunnable;
import app.work.cancel.AdHost;

public class InterstitialAdmob extends InterstitialAdItem {
    public AdManagerInterstitialAd interstitialAd;
    public AdmobInterstitialLoadCallback loadCallback;
    /** After a show the item is idle again and the manager refills it. */
    public final FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            interstitialAd = null;
            state = 0; // idle
            if (listener != null) listener.loadAds(priority);
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            interstitialAd = null;
            state = 4; // show failed
            if (listener != null) listener.loadAds(priority);
        }
    };

    @Override
    public void loadAd(AdConfig config, int priority, AdHostListener host, InterstitialManager manager) {
        adInfo = config;
        this.priority = priority;
        adRequest = host;
        listener = manager;
        loadCallback = new AdmobInterstitialLoadCallback(this, manager, priority);
        destroy();
    }

    @Override
    public void destroy() {
        if (isIdle()) activity().runOnUiThread(new DispatchRunnable(this, 24));
    }

    @Override
    public boolean isLoaded() {
        return state == 2 /* loaded */ && interstitialAd != null;
    }

    @Override
    public boolean isExpired() {
        if (!isLoaded()) return false;
        interstitialAd.show(activity());
        return true;
    }

    private Activity activity() {
        return ((AdController) ((AdHost) adRequest).controller).activity;
    }
}
