/** Stand-in under its R8 name for a Mobile Ads SDK internal: a media format builder: a id, j MIME type, c role flags, d selection flags, B accessibility channel, l initialization data. */
package com.google.android.gms.internal.ads;

public class L_2 {
    public String a;
    public String j;
    public int c;
    public int d;
    public int B;
    public Object l;
}
