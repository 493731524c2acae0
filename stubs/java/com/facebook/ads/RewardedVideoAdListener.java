/** Stand-in for the Facebook Audience Network SDK's rewarded video listener. */
package com.facebook.ads;

public interface RewardedVideoAdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError error);

    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
