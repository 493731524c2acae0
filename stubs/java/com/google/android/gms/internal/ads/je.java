/** Stand-in under its R8 name for a Mobile Ads SDK internal: holds the ad request service client n. */
package com.google.android.gms.internal.ads;

public class je {
    public Object n;
}
