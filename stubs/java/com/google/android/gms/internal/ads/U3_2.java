/** Stand-in under its R8 name for a Mobile Ads SDK internal: an audio listener. */
package com.google.android.gms.internal.ads;

public class U3_2 {
}
