/**
 * Stand-in for the Facebook Audience Network SDK's RewardedVideoAd (no network). A load reports
 * success on the main looper; a show reports the completed video (the reward), then closed.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardedVideoAd implements Ad {
    private boolean loaded;
    private RewardedVideoAdListener listener;

    public RewardedVideoAd(Context context, String placementId) {
    }

    /**
     * Loads here always succeed and never call onError, unlike the Audience Network SDK, whose
     * loads can fail.
     */
    public void loadAd(RewardedVideoAdListener listener) {
        this.listener = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            listener.onAdLoaded(this);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Returns false when nothing is loaded. */
    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onRewardedVideoCompleted();
            listener.onRewardedVideoClosed();
        });
        return true;
    }
}
