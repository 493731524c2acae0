/** Stand-in under its R8 name for a Mobile Ads SDK internal: a media format: a id, k MIME type, c role flags, d selection flags, C accessibility channel, m initialization data. */
package com.google.android.gms.internal.ads;

public class f0_2 {
    public String a;
    public String k;
    public int c;
    public int d;
    public int C;
    public Object m;

    public f0_2(L_2 builder) {
        a = builder.a;
        k = builder.j;
        c = builder.c;
        d = builder.d;
        C = builder.B;
        m = builder.l;
    }
}
