/**
 * Stand-in for the doodlemobile ad helper's Unity rewarded video item (no network), made by name in
 * VideoAdsManager.initAds. It loads and shows through the UnityAds stand-in and reports like the
 * other video items: loaded (ListenerNotifier kind 1), closed early (kind 0), or rewarded through
 * the host. In the ad layer's names, destroy() starts a load, isLoaded() means ready and
 * isExpired() shows.
 */
package com.doodlemobile.helper;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.ads2.AdHostListener;
import app.ads2.VideoAdUnit;
import app.ads2.VideoAdsManager;
import app.common.AdConfig;
import app.cynelix.core.AdController;
import app.cynelix.core.ListenerNotifier;
import app.work.cancel.AdHost;

public class VideoUnityAdsSingle extends VideoAdUnit implements IUnityAdsLoadListener, IUnityAdsShowListener {

    @Override
    public void init(AdConfig info, int index, VideoAdsManager owner, AdHostListener listener) {
        adInfo = info;
        priority = index;
        manager = owner;
        adRequest = listener;
        destroy();
    }

    @Override
    public void destroy() {
        if (!isIdle()) return;
        state = 1; // loading
        UnityAds.load((String) adInfo.placement, this);
    }

    @Override
    public boolean isLoaded() {
        return state == 2 /* loaded */;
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
        state = 2; // loaded
        AdController controller = (AdController) ((AdHost) adRequest).controller;
        controller.activity.runOnUiThread(new ListenerNotifier(controller, 3, 1));
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        state = 3; // load failed
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState completionState) {
        if (completionState == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            adRequest.onVideoRewarded(3);
        } else {
            AdController controller = (AdController) ((AdHost) adRequest).controller;
            controller.activity.runOnUiThread(new ListenerNotifier(controller, 3, 0));
        }
        manager.loadAll(priority);
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        state = 4; // show failed
        manager.loadAll(priority);
    }

    private Activity activity() {
        return ((AdController) ((AdHost) adRequest).controller).activity;
    }
}
