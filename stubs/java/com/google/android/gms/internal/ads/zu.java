/** Stand-in under its R8 name for a Mobile Ads SDK internal: the state of an ad session. */
package com.google.android.gms.internal.ads;

public class zu {
}
