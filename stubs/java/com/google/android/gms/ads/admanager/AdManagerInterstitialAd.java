/**
 * Stand-in for the Google Mobile Ads SDK's AdManagerInterstitialAd (no network). A load reports
 * success on the main looper; a show reports shown, then dismissed.
 */
package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

public class AdManagerInterstitialAd {
    private FullScreenContentCallback callback;

    /**
     * Loads here always succeed and never call onAdFailedToLoad, unlike the Mobile Ads SDK, whose
     * network loads can fail.
     */
    public static void load(Context context, String adUnitId, AdManagerAdRequest request, AdManagerInterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new AdManagerInterstitialAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback cb = callback;
            if (cb != null) {
                cb.onAdShowedFullScreenContent();
                cb.onAdDismissedFullScreenContent();
            }
        });
    }
}
