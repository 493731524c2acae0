/** Stand-in under its R8 name for a Mobile Ads SDK internal: a media track output; b(format) sets its format. */
package com.google.android.gms.internal.ads;

public interface l_2 {
    void b(f0_2 format);
}
