/** Stand-in under its R8 name for a Mobile Ads SDK internal: the ad request service client's concrete class. */
package com.google.android.gms.internal.ads;

public class Do extends Fo {
}
