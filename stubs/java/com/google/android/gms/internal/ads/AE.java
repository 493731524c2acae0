/** Stand-in under its R8 name for a Mobile Ads SDK internal: a provider of a pending value. */
package com.google.android.gms.internal.ads;

public interface AE {
    Ky zzb();
}
