/** Stand-in under its R8 name for a Mobile Ads SDK internal: a listener told of a fetch result. */
package com.google.android.gms.internal.ads;

public interface gf {
    void zza(Object result);
}
