/** Stand-in under its R8 name for a Mobile Ads SDK internal: a connected ad service. */
package com.google.android.gms.internal.ads;

public interface Da {
}
