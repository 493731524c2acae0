/** Stand-in under its R8 name for a Mobile Ads SDK internal: the listener run when the ad request client's future completes (nothing to clean up here). */
package com.google.android.gms.internal.ads;

public class Sn implements Runnable {
    public final Object target;
    public final int kind;

    public Sn(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
