/** Stand-in under its R8 name for a Mobile Ads SDK internal: an ad session: e(active) marks it, zzj() its state. */
package com.google.android.gms.internal.ads;

public interface xu {
    void e(boolean active);

    zu zzj();
}
