/** Stand-in under its R8 name for a Mobile Ads SDK internal: a cached app-info entry: a its time, b the info. */
package com.google.android.gms.internal.ads;

public class wd {
    public final long a;
    public final Object b;

    public wd(vd info) {
        this.a = System.currentTimeMillis();
        this.b = info;
    }
}
