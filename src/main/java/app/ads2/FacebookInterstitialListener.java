/*
 * Routes interstitial SDK events for one indexed ad into its wrapper and manager. A load marks it
 * loaded and lets the manager show a deferred request; a dismissal resets the state to 0 and
 * reloads at the item's priority; an error sets state 3 and reloads all. Display, click and
 * impression events are ignored.
 */
package app.ads2;

import com.doodlemobile.helper.InterstitialFacebook;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import app.log.AdLog;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final InterstitialFacebook interstitial;
    public final int index;
    public final InterstitialManager listener;

    public FacebookInterstitialListener(InterstitialFacebook interstitial, int index, InterstitialManager listener) {

        this.interstitial = interstitial;
        this.index = index;
        this.listener = listener;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        int index = this.index;
        AdLog.log("InterstitialFacebook", "onInterstitialLoaded facebook" + index);
        InterstitialFacebook interstitial = this.interstitial;
        interstitial.onLoaded();
        InterstitialManager listener = this.listener;
        if (listener != null) {
            listener.showDeferred(index);
        }

    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        InterstitialFacebook interstitial = this.interstitial;
        // State 0 is idle, so the item can load again; the reload goes through the interstitial's
        // own listener, not the one given to this object.
        interstitial.state = 0;
        int index = this.index;
        AdLog.log("InterstitialFacebook", "onInterstitialDismissed facebook" + index);
        InterstitialManager listener = interstitial.listener;
        if (listener != null) {
            listener.loadAds(interstitial.priority);
        }

    }

    @Override
    public final void onError(Ad ad, AdError error) {
        // State 3 is set even when no listener is attached; only the reload needs one.
        this.interstitial.state = 3;
        int index = this.index;
        AdLog.log("InterstitialFacebook", "result LoadFbAd" + index + " failed! error_code=" + error.getErrorCode() + " " + error.getErrorMessage());
        InterstitialManager listener = this.listener;
        if (listener != null) {
            error.getErrorCode();
            listener.reloadAll();
        }

    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
