/** Stand-in under its R8 name for a Mobile Ads SDK internal: a source of attachments (zza_3). */
package com.google.android.gms.internal.ads;

public interface v5_2 {
    w5_2 zza_3();
}
