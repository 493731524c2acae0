/*
 * Loads interstitial, rewarded and banner ads through one of two paths chosen at construction:
 * mode 0 looks up a QueryInfo by ad id in the map held by a DelegateAdapter, and mode 1 hands a
 * SignalStore built from a zone id to the ad object. Each load method builds the ad object for the
 * current mode and posts an AdLoadTask or TaskRunner to the UI thread to load it. The mode, source
 * and adapterFactory fields are set together by a constructor and must agree, because every method
 * casts source according to mode.
 */
package app.tasks;

import app.bridge.DelegateAdapter;

import config.AdUnitConfig;

import metadata.AdMetadata;
import metadata.AdapterData;

import queryads.QueryBannerAd;
import queryads.QueryFullscreenAd;

import querysignals.QuerySignalCollector;

import signalads.SignalBannerAd;
import signalads.SignalFullscreenAd;

import signals.SignalCollector;

import signalstore.SignalStore;

import threading.JsonUtils;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.c_2;
import com.unity3d.scar.adapter.common.e_2;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import java.util.concurrent.ConcurrentHashMap;

public final class ScarAdLoader implements e_2 {
    /**
     * 0 selects the query path; any other value falls to the default branch, the signal path.
     */
    public int mode;
    /**
     * Holds a DelegateAdapter in mode 0 and a SignalStore in mode 1; the load methods cast it
     * without checking.
     */
    public Object source;
    public AdapterData adapterData;
    public final ConcurrentHashMap adCache = new ConcurrentHashMap<>();
    public final c_2 listener;
    public com.facebook.imagepipeline.nativecode.b_2 adapterFactory;

    /**
     * Sets only the listener; the other two constructors call this first and then fill in the
     * mode-specific fields.
     */
    public ScarAdLoader(c_2 event, byte marker) {
        this.listener = event;
    }

    public ScarAdLoader(c_2 event) {
        this(event, (byte) 0);
        DelegateAdapter adapter = new DelegateAdapter(1);
        this.source = adapter;
        // The collector wraps the same adapter object that source holds.
        this.adapterFactory = new QuerySignalCollector(adapter);
        this.mode = 0;
    }

    public ScarAdLoader(c_2 event, String zoneId) {
        this(event, (byte) 0);
        this.mode = 1;
        // The zone id and the fixed value 1 go into AdUnitConfig, and the resulting store is both
        // source and the collector's backing store.
        SignalStore adapter = new SignalStore(new AdUnitConfig(zoneId, 1));
        this.source = adapter;
        this.adapterFactory = new SignalCollector(adapter);
    }

    @Override
    public final void a(Context context, AdMetadata info, ScarInterstitialAdHandler scarAdHandler) {
        switch (this.mode) {
            case 0: {
                String adId = info.adId;
                // An ad id with no entry in the map yields null, which is passed to the ad
                // unchanged.
                QueryInfo queryInfo = (QueryInfo) ((ConcurrentHashMap) ((DelegateAdapter) this.source).target).get(adId);
                c_2 event = this.listener;
                QueryFullscreenAd ad = new QueryFullscreenAd(context, queryInfo, info, event, scarAdHandler);
                // Code 0 marks the query interstitial; the rewarded method uses 1, and the signal
                // path uses 2 and 3.
                JsonUtils.runOnUiThread(new AdLoadTask(this, ad, info, 0));
                break;
            }

            default: {
                SignalStore adapter = (SignalStore) this.source;
                c_2 eventListener = this.listener;
                SignalFullscreenAd ad = new SignalFullscreenAd(context, adapter, info, eventListener, scarAdHandler);
                // Code 2 marks the signal interstitial load.
                JsonUtils.runOnUiThread(new AdLoadTask(this, ad, info, 2));
            }
        }
    }

    @Override
    public final void b(Context context, AdMetadata info, ScarRewardedAdHandler scarAdHandler) {
        switch (this.mode) {
            case 0: {
                String adId = info.adId;
                QueryInfo queryInfo = (QueryInfo) ((ConcurrentHashMap) ((DelegateAdapter) this.source).target).get(adId);
                c_2 event = this.listener;
                QueryFullscreenAd loader = new QueryFullscreenAd(context, queryInfo, info, event, scarAdHandler);
                JsonUtils.runOnUiThread(new AdLoadTask(this, loader, info, 1));
                break;
            }

            default: {
                SignalStore adapter = (SignalStore) this.source;
                c_2 eventListener = this.listener;
                SignalFullscreenAd ad = new SignalFullscreenAd(context, adapter, info, eventListener, scarAdHandler);
                // Code 3 marks the signal rewarded load.
                JsonUtils.runOnUiThread(new AdLoadTask(this, ad, info, 3));
                break;
            }
        }
    }

    @Override
    public final void c(Context context, RelativeLayout layout, AdMetadata info, int width, int height, ScarBannerAdHandler scarAdHandler) {
        switch (this.mode) {
            case 0: {
                String adId = info.adId;
                QueryInfo queryInfo = (QueryInfo) ((ConcurrentHashMap) ((DelegateAdapter) this.source).target).get(adId);
                c_2 event = this.listener;
                QueryBannerAd c = new QueryBannerAd(context, queryInfo, layout, info, width, height, event, scarAdHandler);
                // TaskRunner code 0 casts its target to QueryBannerAd and calls loadAd(null) on
                // the UI thread.
                JsonUtils.runOnUiThread(new TaskRunner(c, 0));
                return;
            }

            default: {
                SignalStore adaptr = (SignalStore) this.source;
                c_2 event = this.listener;
                SignalBannerAd b2 = new SignalBannerAd(context, layout, adaptr, info, width, height, event, scarAdHandler);
                // TaskRunner code 3 casts its target to SignalBannerAd, so the code must match
                // this ad type.
                JsonUtils.runOnUiThread(new TaskRunner(b2, 3));
            }
        }
    }
}
