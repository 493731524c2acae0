/** Stand-in under its R8 name for a Mobile Ads SDK internal: an attachment made of bytes, ahead of the next one. */
package com.google.android.gms.internal.ads;

public class Rf implements w5_2 {
    public final h0_2 data;
    public final int length;
    public final w5_2 next;

    public Rf(h0_2 data, int length, w5_2 next) {
        this.data = data;
        this.length = length;
        this.next = next;
    }
}
