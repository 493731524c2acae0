/*
 * Maps banner load events onto the slot. A load sets status 2 and calls loader.d with this index,
 * a failure sets status 3 and calls loader.c, and close and open events only log.
 */
package app.ads2;

import com.doodlemobile.helper.BannerAdmob;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import app.log.AdLog;

public final class BannerAdListener extends AdListener {
    public final BannerAdmob banner;
    public final int index;

    public BannerAdListener(BannerAdmob banner, int index, AdManagerAdView view) {
        this.banner = banner;
        this.index = index;
    }

    @Override
    public final void onAdClosed() {
        banner.getClass();
        AdLog.log(" BannerAdmob ", "banner" + index + "  0 onAdClosed");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        AdLog.log(" BannerAdmob ", adError.getMessage());
        AdSlot target = this.banner;
        target.status = 3;
        // BannerAdmob.errorDescription turns the numeric error code into text for the log.
        AdLog.log(" BannerAdmob ", "banner" + index + "  0 onAdFailedToLoad code=" + BannerAdmob.errorDescription(adError.getCode()));
        target.loader.c();
    }

    @Override
    public final void onAdLoaded() {
        AdSlot target = this.banner;
        int index = this.index;
        target.getClass();
        AdLog.log(" BannerAdmob ", "banner" + index + "  0 onAdLoaded");
        target.status = 2;
        System.currentTimeMillis();
        target.loader.d(index);
    }

    @Override
    public final void onAdOpened() {
        banner.getClass();
        AdLog.log(" BannerAdmob ", "banner" + index + "  0 onAdOpened");
    }
}
