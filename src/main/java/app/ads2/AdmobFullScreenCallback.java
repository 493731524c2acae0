/*
 * Handles full-screen lifecycle events for a rewarded ad held by one VideoAdmobSingle slot. On
 * dismissal it clears the stored ad, resets the slot's state to 0, tells the host listener and
 * asks the owning manager to reload. A failed show only resets the state and reloads. The host is
 * called through the controller activity's UI thread when the slot's uiThread flag is set, and
 * directly otherwise.
 */
package app.ads2;

import android.util.Log;

import com.doodlemobile.helper.BannerAdmob;
import com.doodlemobile.helper.VideoAdmobSingle;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.work.cancel.AdHost;
import app.cynelix.core.AdController;
import app.cynelix.core.ListenerNotifier;
import app.log.AdLog;

public final class AdmobFullScreenCallback extends FullScreenContentCallback {
    public final VideoAdmobSingle single;
    public final int index;
    public final AdHostListener listener;

    public AdmobFullScreenCallback(VideoAdmobSingle single, int index, AdHostListener listener) {
        this.single = single;
        this.index = index;
        this.listener = listener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("VideoAdmobSingle", "Ad was dismissed.");
        // rewardedAd is filled again only by the load callback, so the slot cannot show until a
        // new load succeeds.
        single.rewardedAd = null;

        single.state = 0;
        AdLog.log("VideoAdmobSingle", index + " onRewardedAdClosed ");
        if (listener != null) {
            if (single.uiThread) {
                // The arguments 1 and 0 posted here pair with the direct onVideoRewarded(1) call
                // in the other branch; the load callback posts 1 and 1 instead.
                AdController controller = (AdController) ((AdHost) listener).controller;
                controller.activity.runOnUiThread(new ListenerNotifier(controller, 1, 0));
            } else {
                ((AdHost) listener).onVideoRewarded(1);
            }
        }
        // The reload runs whether or not a listener is attached, and the slot's priority is passed
        // as the bound to loadAll.
        if (single.manager != null)
            single.manager.loadAll(single.priority);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AdLog.log("VideoAdmobSingle", index + "failed show:" + BannerAdmob.getErrorName(adError.getCode()));
        // Unlike dismissal, rewardedAd is kept and the host is not notified here.
        single.state = 0;

        if (single.manager != null)
            single.manager.loadAll(single.priority);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdLog.log("VideoAdmobSingle", index + " onRewardedAdOpened ");
    }
}
