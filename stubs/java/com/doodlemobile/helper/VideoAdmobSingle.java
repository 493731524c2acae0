/**
 * Stand-in for the doodlemobile ad helper's AdMob rewarded video item (no network), made by name in
 * VideoAdsManager.initAds. It loads through the RewardedAd stand-in into AdmobRewardLoadCallback and
 * shows with AdmobFullScreenCallback and the app's reward listener (R.DelegatingCallback).
 * In the ad layer's names, destroy() starts a load, isLoaded() means ready and isExpired() shows.
 */
package com.doodlemobile.helper;

import android.app.Activity;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import R.DelegatingCallback;
import app.ads2.AdHostListener;
import app.ads2.AdmobFullScreenCallback;
import app.ads2.AdmobRewardLoadCallback;
import app.ads2.VideoAdUnit;
import app.ads2.VideoAdsManager;
import app.common.AdConfig;
import app.cynelix.core.AdController;
import app.work.cancel.AdHost;

public class VideoAdmobSingle extends VideoAdUnit {
    public RewardedAd rewardedAd;
    /**
     * Set when a video is shown and cleared by the reward listener, so the close reports "closed
     * without reward" only while it is still set.
     */
    public boolean uiThread;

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
        RewardedAd.load(activity(), adInfo.id, new AdManagerAdRequest.Builder().build(),
                new AdmobRewardLoadCallback(this, priority, adRequest));
    }

    @Override
    public boolean isLoaded() {
        return state == 2 /* loaded */ && rewardedAd != null;
    }

    @Override
    public boolean isExpired() {
        if (!isLoaded()) return false;
        uiThread = true;
        rewardedAd.setFullScreenContentCallback(new AdmobFullScreenCallback(this, priority, adRequest));
        rewardedAd.show(activity(), new DelegatingCallback(this, 0));
        return true;
    }

    private Activity activity() {
        return ((AdController) ((AdHost) adRequest).controller).activity;
    }
}
