/**
 * Stand-in for the doodlemobile ad helper's Unity interstitial item (no network). Its load is the
 * app's DispatchRunnable default task (UnityAds.load with this as listener). In the ad layer's
 * names, destroy() starts a load, isLoaded() means ready and isExpired() shows.
 */
package com.doodlemobile.helper;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.ads2.AdHostListener;
import app.ads2.InterstitialAdItem;
import app.ads2.InterstitialManager;
import app.common.AdConfig;
import app.cynelix.core.AdController;
import app.dispatch.DispatchRunnable;
import app.work.cancel.AdHost;

public class InterstitialUnityAds extends InterstitialAdItem implements IUnityAdsLoadListener, IUnityAdsShowListener {

    @Override
    public void loadAd(AdConfig config, int priority, AdHostListener host, InterstitialManager manager) {
        adInfo = config;
        this.priority = priority;
        adRequest = host;
        listener = manager;
        destroy();
    }

    @Override
    public void destroy() {
        // -1 is one of the ids DispatchRunnable runs as a Unity interstitial load.
        if (isIdle()) activity().runOnUiThread(new DispatchRunnable(this, -1));
    }

    @Override
    public boolean isLoaded() {
        return state == 2; // loaded
    }

    @Override
    public boolean isExpired() {
        if (!isLoaded()) return false;
        state = 0; // idle
        UnityAds.show(activity(), (String) adInfo.placement, this);
        return true;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        onLoaded();
        if (listener != null) listener.showDeferred(priority);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        state = 3; // load failed
        if (listener != null) listener.reloadAll();
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState completionState) {
        if (listener != null) listener.loadAds(priority);
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        state = 4; // show failed
        if (listener != null) listener.loadAds(priority);
    }

    private Activity activity() {
        return ((AdController) ((AdHost) adRequest).controller).activity;
    }
}
