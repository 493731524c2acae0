/**
 * Stand-in for the doodlemobile ad helper's Facebook rewarded video item (no network), made by name
 * in VideoAdsManager.initAds. It loads and shows through the RewardedVideoAd stand-in, whose events
 * go to FacebookRewardCallback. In the ad layer's names, destroy() starts a load, isLoaded() means
 * ready and isExpired() shows.
 */
package com.doodlemobile.helper;

import android.app.Activity;

import com.facebook.ads.RewardedVideoAd;

import app.ads2.AdHostListener;
import app.ads2.FacebookRewardCallback;
import app.ads2.VideoAdUnit;
import app.ads2.VideoAdsManager;
import app.common.AdConfig;
import app.cynelix.core.AdController;
import app.work.cancel.AdHost;

public class VideoFacebookSingle extends VideoAdUnit {
    public RewardedVideoAd rewardedVideoAd;
    /**
     * Set when a video is shown and cleared when it completes, so the close reports "closed
     * without reward" only while it is still set.
     */
    public boolean uiThread;

    @Override
    public void init(AdConfig info, int index, VideoAdsManager owner, AdHostListener listener) {
        adInfo = info;
        priority = index;
        manager = owner;
        adRequest = listener;
        rewardedVideoAd = new RewardedVideoAd(activity(), info.id);
        destroy();
    }

    @Override
    public void destroy() {
        if (!rewardedVideoAd.isAdLoaded()) {
            rewardedVideoAd.loadAd(new FacebookRewardCallback(this, priority, adRequest));
        }
    }

    @Override
    public boolean isLoaded() {
        return rewardedVideoAd.isAdLoaded();
    }

    @Override
    public boolean isExpired() {
        if (!isLoaded()) return false;
        uiThread = true;
        return rewardedVideoAd.show();
    }

    private Activity activity() {
        return ((AdController) ((AdHost) adRequest).controller).activity;
    }
}
