/*
 * Abstract rewarded-video slot that VideoAdsManager creates by class name and then initialises
 * through init.
 */
package app.ads2;

import app.common.AdConfig;

public abstract class VideoAdUnit extends AdItem {
    public VideoAdsManager manager;

    public abstract void init(AdConfig info, int index, VideoAdsManager owner, AdHostListener listener);
}
