/*
 * Receives the result of loading an AdMob rewarded ad for one VideoAdmobSingle slot. A success
 * stores the ad, sets state 2 and posts a ListenerNotifier with arguments 1 and 1 onto the
 * controller activity's UI thread. A failure clears the ad, sets state 3 and notifies no one.
 */
package app.ads2;

import com.doodlemobile.helper.BannerAdmob;
import com.doodlemobile.helper.VideoAdmobSingle;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.work.cancel.AdHost;
import app.cynelix.core.AdController;
import app.cynelix.core.ListenerNotifier;
import app.log.AdLog;

public final class AdmobRewardLoadCallback extends RewardedAdLoadCallback {

    public final VideoAdmobSingle single;
    public final int index;
    public final AdHostListener listener;

    public AdmobRewardLoadCallback(VideoAdmobSingle single, int index, AdHostListener listener) {
        this.single = single;
        this.index = index;
        this.listener = listener;
    }

    @Override
    public final void onAdLoaded(RewardedAd admobAds) {
        // The full-screen callback later sets this back to null and resets state to 0 when the ad
        // is dismissed.
        single.rewardedAd = admobAds;
        single.state = 2;
        AdLog.log("VideoAdmobSingle", index + " onRewardedAdLoaded");
        if(listener!=null){
            AdController controller = (AdController) ((AdHost) listener).controller;
            // Unlike the close path, this always posts through runOnUiThread and ignores the
            // slot's uiThread flag.
            controller.activity.runOnUiThread(new ListenerNotifier(controller, 1, 1));
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AdLog.log("VideoAdmobSingle", loadAdError.getMessage());
        single.rewardedAd = null;
        // No manager.loadAll call is made on failure, so this callback requests no reload.
        single.state = 3;
        AdLog.log("VideoAdmobSingle", index + " onRewardedAdFailedToLoad :" + loadAdError.getCode() + " " + BannerAdmob.getErrorName(loadAdError.getCode()));
    }
}
