/*
 * Starts a load of the wrapped interstitial with its ad listener, marking it as loading first.
 */
package app.ads2;

import com.doodlemobile.helper.InterstitialFacebook;
import com.facebook.ads.InterstitialAd;

import app.log.AdLog;

public final class FacebookLoadTask implements Runnable {
    public final InterstitialFacebook interstitial;

    public FacebookLoadTask(InterstitialFacebook interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public final void run() {
        InterstitialFacebook facebook = this.interstitial;
        // The state becomes 1 before the null check, so it is set even when no ad object exists.
        facebook.state = 1;
        InterstitialAd ad = facebook.interstitialAd;

        if (ad != null) {
            try {
                facebook = this.interstitial;
                ad.loadAd(ad.buildLoadAdConfig().withAdListener(facebook.adListener).build());
                AdLog.log("InterstitialFacebook", "interstitial loadAdRequest facebook" + facebook.priority);
            } catch (IllegalStateException e) {
                facebook = this.interstitial;
                AdLog.log("InterstitialFacebook", "error_code facebook" + facebook.priority + " on loadAdRequest()");
            }
        }

    }
}
