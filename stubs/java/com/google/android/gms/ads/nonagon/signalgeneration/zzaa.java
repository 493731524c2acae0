/** Stand-in under its R8 name for the Mobile Ads SDK's signal generator: w and o are what zzf.zzc reports with. */
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzaa {
    public Object w;
    public Object o;
}
