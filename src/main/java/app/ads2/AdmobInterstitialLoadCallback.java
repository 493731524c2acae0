/*
 * Receives the result of one interstitial load and updates the wrapper's state. A failure clears
 * the ad, sets state 3 and asks the wrapper's own listener to reload all. A success stores the ad,
 * hooks up its full-screen callback, marks it loaded and lets the manager show a pending request
 * for this index.
 */
package app.ads2;

import com.doodlemobile.helper.InterstitialAdmob;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import app.log.AdLog;

public final class AdmobInterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {
    public final InterstitialAdmob interstitial;
    public final InterstitialManager listener;
    public final int index;

    public AdmobInterstitialLoadCallback(InterstitialAdmob interstitial, InterstitialManager listener, int index) {
        super();
        this.interstitial = interstitial;
        this.listener = listener;
        this.index = index;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        AdLog.log("InterstitialAdmob", adError.getMessage());
        this.interstitial.interstitialAd = null;
        AdLog.log("InterstitialAdmob", "failedToLoad admob" + this.index);
        adError.getCode();
        InterstitialAdmob interstitial = this.interstitial;
        interstitial.state = 3;
        // Failure uses the interstitial's listener field, while success uses the manager passed to
        // this callback.
        InterstitialManager lst = interstitial.listener;
        if (lst != null) {
            lst.reloadAll();
            return;
        } else {
            return;
        }
    }

    @Override
    public final void onAdLoaded(AdManagerInterstitialAd ad) {
        InterstitialAdmob admob = this.interstitial;
        admob.interstitialAd = ad;
        // The full-screen callback is attached before onLoaded, so it is already in place when
        // showDeferred may display the ad.
        ad.setFullScreenContentCallback(admob.fullScreenCallback);
        this.interstitial.onLoaded();
        int index = this.index;
        InterstitialManager manager = this.listener;
        if (manager != null) {
            manager.showDeferred(index);
        }

        AdLog.log("InterstitialAdmob", "onInterstitialLoaded admob" + index);
    }
}
