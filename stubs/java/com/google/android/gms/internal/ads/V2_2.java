/** Stand-in under its R8 name for a Mobile Ads SDK internal: a pending payload j, ready once the future k is done. */
package com.google.android.gms.internal.ads;

public class V2_2 {
    public Object k;
    public qC j;
}
