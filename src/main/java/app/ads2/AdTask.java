/*
 * Runs a show request on the logger's ad managers: id 0 shows the video ad, every other id shows
 * the next interstitial, and any exception is printed rather than thrown.
 */
package app.ads2;

import app.log.AdLog;

public final class AdTask implements Runnable {
    public final int taskId;
    public final AdLog owner;

    public AdTask(AdLog owner, int taskId) {
        this.taskId = taskId;
        this.owner = owner;
    }

    @Override
    public final void run() {
        AdLog logger;
        switch (this.taskId) {
            case 0:
                logger = this.owner;
                // getClass() here only forces a NullPointerException when the owner is null.
                logger.getClass();

                try {
                    ((app.ads2.VideoAdsManager) logger.videos).showAd();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                logger = this.owner;
                logger.getClass();

                try {
                    ((app.ads2.InterstitialManager) logger.interstitials).showNext();
                } catch (Exception e) {
                    e.printStackTrace();
                }

        }
    }
}
