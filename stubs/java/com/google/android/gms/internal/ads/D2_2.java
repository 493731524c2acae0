/** Stand-in under its R8 name for a Mobile Ads SDK internal: a follow-up task of the response runner (nothing to follow up here). */
package com.google.android.gms.internal.ads;

public class D2_2 implements Runnable {
    public final Object target;
    public final int kind;

    public D2_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
