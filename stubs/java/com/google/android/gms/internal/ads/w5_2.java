/** Stand-in under its R8 name for a Mobile Ads SDK internal: a readable attachment. */
package com.google.android.gms.internal.ads;

public interface w5_2 {
}
