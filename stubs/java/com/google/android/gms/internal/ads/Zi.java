/** Stand-in under its R8 name for a Mobile Ads SDK internal: one chained step of a response pipeline. */
package com.google.android.gms.internal.ads;

public class Zi {
    public final aj runner;
    public final ld handler;
    public final Ky stage;
    public final int kind;

    public Zi(aj runner, ld handler, Ky stage, int kind) {
        this.runner = runner;
        this.handler = handler;
        this.stage = stage;
        this.kind = kind;
    }
}
