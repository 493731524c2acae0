/** Stand-in under its R8 name for a Mobile Ads SDK internal: a response handler. */
package com.google.android.gms.internal.ads;

public interface ld {
}
