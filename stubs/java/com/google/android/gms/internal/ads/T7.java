/** Stand-in under its R8 name for a Mobile Ads SDK internal: the SDK settings the app's merged classes read. */
package com.google.android.gms.internal.ads;

public final class T7 {
    /** Seconds to wait for the ad request stream. */
    public static final O7 a4 = new O7(10);
    /** Whether the request reads the app-muted flag. */
    public static final O7 E5 = new O7(Boolean.FALSE);

    private T7() {
    }
}
