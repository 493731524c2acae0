/** Stand-in under its R8 name for the Mobile Ads SDK's background check task; zza() runs it (nothing to check here). */
package com.google.android.gms.ads.internal.util;

public class zzb {
    public void zza() {
    }
}
