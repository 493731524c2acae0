/*
 * Owns the rewarded-video slots for one host. The constructor posts an ActionTask with code 3
 * after 200 ms. initAds builds one VideoAdUnit per entry of a fixed config list by class name,
 * calls init with a 1-based index, and reports setup problems as an index into errorMessages.
 * showAd compacts and sorts the slots, shows the first loaded one whose isExpired returns true,
 * and otherwise calls loadAll, which runs its task on the UI thread. The slot callbacks call
 * loadAll again after a video closes.
 */
package app.ads2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;

import text.AdStrings;
import app.work.cancel.AdHost;
import app.cynelix.core.AdController;
import app.common.AdConfig;
import app.log.AdLog;

import java.util.Arrays;

public final class VideoAdsManager {
    public VideoAdUnit[] ads;
    /**
     * Set by initAds to the config list length before any unit is created, so entries of ads can
     * still be null.
     */
    public int count;
    public final AdHostListener host;
    public long lastShowTime = 0;

    public VideoAdsManager(AdHost host) {
        this.host = host;
        count = 0;
        new Handler().postDelayed(new ActionTask(this, 3), 200L);
    }

    /**
     * When true, a second AdMob entry makes initAds stop with error 4.
     */
    public static boolean enabled = true;

    public final static String[] errorMessages = {
            "OK"
            , "UnityAds Error, no placement."
            , "Admob Error, com.google.android.gms.ads.APPLICATION_ID not-found in AndroidManifest."
            , "Admob Error, google play services version is not correct, use 17.2.0."
            , "Admob Error, multi admob reward must use mediation-admobhigh-x.jar!"
            , "Jar Error, Missing mediation-xxx.jar."
    };

    /**
     * Dereferences the controller's activity, so it needs a non-null activity. exclude goes to
     * IndexedActionTask with 1 and is logged as the depth bound.
     */
    public final void loadAll(int exclude) {
        AdLog.log("VideoAdsManager ", "load allVideoAds depth<" + exclude);
        ((AdController) ((AdHost) host).controller).activity.runOnUiThread(new IndexedActionTask(this, exclude, 1));
    }

    /**
     * Destroys each slot that is not yet loaded; loaded slots are left alone.
     */
    public final void onResume() {
        AdLog.log("VideoAdsManager ", " onResume");

        for (int i = 0; i < count; ++i) {
            final VideoAdUnit ad = ads[i];
            if (ad != null && !ad.isLoaded()) {
                ads[i].destroy();
            }
        }

    }

    public final void showAd() {
        long now = System.currentTimeMillis();
        if (lastShowTime < now && now - lastShowTime < 200) {
            AdLog.logWarning("VideoAdsManager ", " show videoAds is called! but too short time now=" + now + "  last=" + lastShowTime + " " + 200);
            return;
        }


        if (ads != null) {
            // moveNullsToEnd packs non-null slots to the front and returns their count, so only
            // that prefix is sorted and Arrays.sort never sees a null. Example: [null, A, null, B]
            // becomes [A, B, null, null] and returns 2.
            Arrays.sort(ads, 0, moveNullsToEnd(ads));
        }

        for (int i = 0; i < count; ++i) {
            System.out.println("video ads sort: " + ads[i]);
        }

        for (int i = 0; i < count; ++i) {
            // Since i < count, i % count equals i, so the scan always starts at slot 0, as the
            // start=0 log says.
            int depth = i % count;
            if (ads[depth] != null && ads[depth].isLoaded()) {
                if (ads[depth].isExpired()) {
                    AdLog.log("VideoAdsManager ", "show VideoAds success depth=" + depth + "  start=0");
                    lastShowTime = now;
                    return;
                }
            }
        }

        AdLog.log("VideoAdsManager ", "show VideoAds failed");
        // The slot count is passed as the bound for the reload.
        loadAll(count);
    }

    private static int moveNullsToEnd(VideoAdUnit[] items) {
        int n = 0;
        for (int i = 0; i < items.length; ++i) {
            if (items[i] != null) {
                VideoAdUnit item = items[i];
                // Clearing before writing keeps the item when n equals i, because the write then
                // puts it back in the same cell.
                items[i] = null;
                items[n++] = item;
            }
        }
        return n;
    }

    // returns an index into errorMessages
    public static int initAds(VideoAdsManager manager) {
        AdHostListener host = manager.host;
        // Fixed three-entry list of types 2, 1 and 3, so count is always 3 and there is exactly
        // one AdMob entry.
        AdConfig[] adlist = {
                new AdConfig(2, "YOUR_FACEBOOK_PLACEMENT_ID", null),
                new AdConfig(1, "ca-app-pub-0000000000000000/0000000000", null),
                new AdConfig(3, "YOUR_UNITY_GAME_ID", "rewardedVideo")};
        int errorCode = 0;
        int admobCount = 0;
        try {
            manager.count = adlist.length;
        } catch (Exception e) {
            e.printStackTrace();
        }
        int i;

        if (manager.count > 0) {
            AdLog.log("VideoAdsManager ", " create video ads " + manager.count);
            manager.ads = new VideoAdUnit[manager.count];

            for (i = 0; i < adlist.length; ++i) {
                manager.ads[i] = null;
                if (adlist[i] != null) {

                    try {
                        String adClassName = null;
                        // The type code picks the class name. Types 4, 2 and 6 also need
                        // AdLog.sdkVersion of at least 11, 14 and 14; otherwise no class is named
                        // and only a warning is logged.
                        if (adlist[i].type == 3) {
                            adClassName = "com.doodlemobile.helper.VideoUnityAdsSingle";

                            String placement = (String)adlist[i].placement;
                            if (placement == null || placement.equals("")) {
                                errorCode = 1;
                                return errorCode;
                            }
                        } else if (adlist[i].type == 1) {
                            adClassName = "com.doodlemobile.helper.VideoAdmobSingle";
                            ++admobCount;
                            // The manifest checks run only from the second AdMob entry on, so with
                            // the fixed list they are skipped.
                            if (admobCount > 1) {
                                try {
                                    ApplicationInfo ai = ((AdController) ((AdHost) host).controller).activity
                                            .getPackageManager().getApplicationInfo(((AdController) ((AdHost) host).controller).activity.getPackageName(), PackageManager.GET_META_DATA);
                                    Bundle bundle = ai.metaData;
                                    String appId = bundle.getString("com.google.android.gms.ads.APPLICATION_ID");
                                    if (appId == null || appId.equals("")) {
                                        errorCode = 2;
                                        return errorCode;
                                    }

                                    int versionCode = bundle.getInt("com.google.android.gms.version");
                                    AdLog.log("VideoAdsManager ", " admob version= " + versionCode);
                                    // Example: a meta-data value of 12451000 passes, while
                                    // 12450999 returns 3.
                                    if (versionCode < 12451000){
                                        errorCode = 3;
                                        return errorCode;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else if (adlist[i].type == 5) {
                            adClassName = "com.doodlemobile.helper.VideoVungleSingle";
                        } else if (adlist[i].type == 4) {
                            if (AdLog.sdkVersion >= 11) {
                                adClassName = "com.doodlemobile.helper.VideoIronSourceSingle";
                            }
                        } else if (adlist[i].type == 2) {
                            if (AdLog.sdkVersion >= 14) {
                                adClassName = "com.doodlemobile.helper.VideoFacebookSingle";
                            }
                        } else if (adlist[i].type == 6) {
                            if (AdLog.sdkVersion >= 14) {
                                adClassName = "com.doodlemobile.helper.bidding.VideoFacebookBiddingAds";
                            }
                        }

                        if (adClassName != null) {
                            // If creation or init throws an Exception, the catch below logs it and
                            // returns 5.
                            Object obj = AdLog.createInstance(adClassName);
                            manager.ads[i] = (VideoAdUnit) obj;
                            manager.ads[i].init(adlist[i], i + 1, manager, host);

                        } else {
                            AdLog.logWarning(" create videoads failed! " + AdStrings.typeName(adlist[i].type), "ClassNotFound");
                        }

                        // This check comes after creation, so the second AdMob slot already exists
                        // when error 4 is returned.
                        if (admobCount > 1 && enabled) {
                            errorCode = 4;
                            break;
                        }
                    } catch (Exception e) {
                        AdLog.logWarning(" create videoads failed! " + AdStrings.typeName(adlist[i].type), "ClassNotFound");
                        e.printStackTrace();
                        errorCode = 5;
                        return errorCode;
                    } catch (Error err) {
                        // An Error is only printed; the slot stays null and the loop moves on to
                        // the next entry.
                        err.printStackTrace();
                    }
                }
            }
        }

        return errorCode;
    }
}
