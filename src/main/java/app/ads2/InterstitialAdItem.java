/*
 * Interstitial variant of AdItem that keeps its manager and sets the loaded state when a load
 * completes.
 */
package app.ads2;

import app.common.AdConfig;

import app.log.AdLog;

public abstract class InterstitialAdItem extends AdItem {
    public InterstitialManager listener;

    public abstract void loadAd(AdConfig config, int priority, AdHostListener host, InterstitialManager manager);

    public final void onLoaded() {
        this.state = 2;
        // Only the log needs a listener; the state change does not.
        if (this.listener != null) {
            AdLog.log("InterstitialManager", " onInterstitialAdLoaded " + this.priority);
        }

    }
}
