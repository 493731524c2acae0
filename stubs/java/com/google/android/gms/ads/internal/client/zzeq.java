/** Stand-in under its R8 name for the Mobile Ads SDK's ad loader: k is its listener. */
package com.google.android.gms.ads.internal.client;

public class zzeq {
    public zzbf k;
}
