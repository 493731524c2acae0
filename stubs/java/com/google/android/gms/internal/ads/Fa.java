/** Stand-in under its R8 name for a Mobile Ads SDK internal: the error step of a response pipeline. */
package com.google.android.gms.internal.ads;

public class Fa {
    public final ld handler;
    public final int kind;

    public Fa(ld handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }
}
