/*
 * Relays Facebook rewarded-video events for one VideoFacebookSingle slot to the host listener and
 * the video manager. A successful load posts a ListenerNotifier with arguments 2 and 1 on the UI
 * thread. Closing the video notifies the host with 2 and asks the manager to reload. Completion
 * clears the slot's uiThread flag, so a close that follows a completion calls onVideoRewarded(2)
 * directly instead of posting through the activity. Errors, clicks and impressions only produce
 * log lines.
 */
package app.ads2;

import com.doodlemobile.helper.VideoFacebookSingle;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;

import app.work.cancel.AdHost;
import app.cynelix.core.AdController;
import app.cynelix.core.ListenerNotifier;
import app.log.AdLog;

public final class FacebookRewardCallback implements RewardedVideoAdListener {

    public final VideoFacebookSingle single;
    public final int index;
    public final AdHostListener listener;

    public FacebookRewardCallback(VideoFacebookSingle single, int index, AdHostListener listener) {
        this.single = single;
        this.index = index;
        this.listener = listener;
    }


    @Override
    public final void onRewardedVideoCompleted() {
        AdLog.log("VideoFacebookSingle", index + " onRewardedVideoCompleted");

        // Clearing the flag here makes the later onRewardedVideoClosed take the direct
        // onVideoRewarded branch.
        single.uiThread = false;
    }

    @Override
    public final void onRewardedVideoClosed() {
        AdLog.log("VideoFacebookSingle", index + " onRewardedVideoClosed");
        // The branch taken depends on call order: it is the posted notifier only if
        // onRewardedVideoCompleted has not cleared uiThread first.
        if (listener != null) {
            if (single.uiThread) {
                AdController controller = (AdController) ((AdHost) listener).controller;
                controller.activity.runOnUiThread(new ListenerNotifier(controller, 2, 0));
            } else {
                ((AdHost) listener).onVideoRewarded(2);
            }
        }

        // A reload is requested on every close, even when no listener is set.
        if (single.manager != null)
            single.manager.loadAll(single.priority);
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        AdLog.log("VideoFacebookSingle", index + " onAdLoaded");
        if (listener != null) {
            AdController controller = (AdController) ((AdHost) listener).controller;
            controller.activity.runOnUiThread(new ListenerNotifier(controller, 2, 1));
        }
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        AdLog.log("VideoFacebookSingle", index + " onError：");
        // error may be null, and in that case only the short log line above is written.
        if (error != null) {
            AdLog.log("VideoFacebookSingle", index + " onError：code=" + error.getErrorCode() + "  msg=" + error.getErrorMessage());
        }

        if (error != null) {
            error.getErrorCode();
            single.getClass();
        }
    }

    @Override
    public final void onAdClicked(Ad ad) {
        AdLog.log("VideoFacebookSingle", index + " onAdClicked");

    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        AdLog.log("VideoFacebookSingle", index + " onLoggingImpression");

    }
}
