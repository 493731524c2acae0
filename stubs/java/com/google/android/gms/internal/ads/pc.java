/** Stand-in under its R8 name for a Mobile Ads SDK internal: the event forwarder of a loaded mediation ad. */
package com.google.android.gms.internal.ads;

public class pc {
    public final Jb adapter;
    public final int kind;

    public pc(Jb adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }
}
