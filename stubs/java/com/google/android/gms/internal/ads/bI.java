/** Stand-in under its R8 name for a Mobile Ads SDK internal: the owner of a playback reporter b. */
package com.google.android.gms.internal.ads;

public class bI {
    public EF b = new EF();
}
