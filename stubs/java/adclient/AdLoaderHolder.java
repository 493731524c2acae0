/** Stand-in under a readable name for the Mobile Ads SDK's holder of an ad loader. */
package adclient;

import com.google.android.gms.ads.internal.client.zzeq;

public class AdLoaderHolder {
    public zzeq loader;
}
