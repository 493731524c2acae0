/**
 * Stand-in for the Google Mobile Ads SDK's RewardedAd (no network). A load reports success on the
 * main looper; a show reports shown, the reward, then dismissed.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public class RewardedAd {
    private FullScreenContentCallback callback;

    /**
     * Loads here always succeed and never call onAdFailedToLoad, unlike the Mobile Ads SDK, whose
     * network loads can fail.
     */
    public static void load(Context context, String adUnitId, AdManagerAdRequest request, RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new RewardedAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback cb = callback;
            if (cb != null) cb.onAdShowedFullScreenContent();
            rewardListener.onUserEarnedReward(new RewardItem() {
            });
            if (cb != null) cb.onAdDismissedFullScreenContent();
        });
    }
}
