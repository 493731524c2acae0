/** Stand-in under its R8 name for a Mobile Ads SDK internal: a payload: d() is its bytes. */
package com.google.android.gms.internal.ads;

public interface qC {
    byte[] d();
}
