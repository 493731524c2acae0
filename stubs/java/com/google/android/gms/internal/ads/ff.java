/** Stand-in under its R8 name for a Mobile Ads SDK internal: a listener told that a fetch failed. */
package com.google.android.gms.internal.ads;

public interface ff {
    void zza_2();
}
