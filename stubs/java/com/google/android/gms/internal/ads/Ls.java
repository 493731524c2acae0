/**
 * Stand-in under an R8 name for the ad helper's deferred interstitial set-up (kind 22, the only one
 * built), which InterstitialManager posts 300 ms after it is made: for each placement it creates
 * the network's interstitial item by class name (AdMob, Facebook, Unity), fills the manager's
 * items and starts their loads. Placements whose network is not linked in are skipped.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

import app.ads2.InterstitialAdItem;
import app.ads2.InterstitialManager;
import app.common.AdConfig;
import app.log.AdLog;

public class Ls implements Runnable {
    public final Object target;
    public final Object configs;
    public final int kind;
    public final boolean flag;

    public Ls(Object target, Object configs, int kind, boolean flag) {
        this.target = target;
        this.configs = configs;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        InterstitialManager manager = (InterstitialManager) target;
        AdConfig[] list = (AdConfig[]) configs;
        ArrayList<InterstitialAdItem> items = new ArrayList<>();
        for (int i = 0; list != null && i < list.length; i++) {
            String className = className(list[i].type);
            try {
                InterstitialAdItem item = (InterstitialAdItem) AdLog.createInstance(className);
                items.add(item);
                item.loadAd(list[i], i + 1, manager.host, manager);
            } catch (ReflectiveOperationException | RuntimeException e) {
                AdLog.logWarning("InterstitialManager", " create interstitial failed! " + className);
            }
        }
        manager.ads = items.toArray(new InterstitialAdItem[0]);
        manager.adCount = manager.ads.length;
    }

    private static String className(int type) {
        switch (type) {
            case 1: return "com.doodlemobile.helper.InterstitialAdmob";
            case 2: return "com.doodlemobile.helper.InterstitialFacebook";
            case 3: return "com.doodlemobile.helper.InterstitialUnityAds";
            default: return "com.doodlemobile.helper.Interstitial" + type;
        }
    }
}
