/**
 * Stand-in for the doodlemobile ad helper's Facebook interstitial item (no network), made by name
 * when the InterstitialManager is set up. It loads with the app's FacebookLoadTask through the
 * InterstitialAd stand-in, whose events go to FacebookInterstitialListener. In the ad layer's
 * names, destroy() starts a load, isLoaded() means ready and isExpired() shows.
 */
package com.doodlemobile.helper;

import android.app.Activity;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.ads2.AdHostListener;
import app.ads2.FacebookInterstitialListener;
import app.ads2.FacebookLoadTask;
import app.ads2.InterstitialAdItem;
import app.ads2.InterstitialManager;
import app.common.AdConfig;
import app.cynelix.core.AdController;
import app.work.cancel.AdHost;

public class InterstitialFacebook extends InterstitialAdItem {
    public InterstitialAd interstitialAd;
    public InterstitialAdListener adListener;

    @Override
    public void loadAd(AdConfig config, int priority, AdHostListener host, InterstitialManager manager) {
        adInfo = config;
        this.priority = priority;
        adRequest = host;
        listener = manager;
        interstitialAd = new InterstitialAd(activity(), config.id);
        adListener = new FacebookInterstitialListener(this, priority, manager);
        destroy();
    }

    @Override
    public void destroy() {
        if (isIdle()) activity().runOnUiThread(new FacebookLoadTask(this));
    }

    @Override
    public boolean isLoaded() {
        return state == 2 /* loaded */ && interstitialAd.isAdLoaded();
    }

    @Override
    public boolean isExpired() {
        return isLoaded() && interstitialAd.show();
    }

    private Activity activity() {
        return ((AdController) ((AdHost) adRequest).controller).activity;
    }
}
