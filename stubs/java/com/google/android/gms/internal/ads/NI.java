/** Stand-in under its R8 name for a Mobile Ads SDK internal: a media extractor output; k(id, type) is a track. */
package com.google.android.gms.internal.ads;

public interface NI {
    l_2 k(int id, int type);
}
