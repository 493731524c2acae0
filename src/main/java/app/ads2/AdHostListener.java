/*
 * Lets ad code reach its host without knowing it: placements are pulled from the host, and rewards
 * are reported back to it.
 */
package app.ads2;

import app.common.AdConfig;

/**
 * What the ad managers and items need from their host (MainActivity's AdHost): the interstitial
 * placements to create, and the report of a video watched to the end (network is 1 AdMob,
 * 2 Facebook, 3 Unity).
 */
public interface AdHostListener {
    AdConfig[] getInterstitialConfigs();

    void onVideoRewarded(int network);
}
