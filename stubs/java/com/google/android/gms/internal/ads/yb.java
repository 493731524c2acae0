/** Stand-in under its R8 name for a Mobile Ads SDK internal: a connection; k.l is its request queue. */
package com.google.android.gms.internal.ads;

public class yb implements Vg {
    public final Holder k = new Holder();

    public static class Holder {
        public Object l;
    }
}
