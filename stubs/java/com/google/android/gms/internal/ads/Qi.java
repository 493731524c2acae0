/** Stand-in under its R8 name for a Mobile Ads SDK internal: the last step of a response pipeline. */
package com.google.android.gms.internal.ads;

public class Qi {
    public final aj runner;
    public final ld handler;
    public final int kind;

    public Qi(aj runner, ld handler, int kind, boolean flag) {
        this.runner = runner;
        this.handler = handler;
        this.kind = kind;
    }
}
