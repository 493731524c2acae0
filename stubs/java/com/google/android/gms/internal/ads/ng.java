/** Stand-in under its R8 name for a Mobile Ads SDK internal: an attachment of the second kind made of bytes. */
package com.google.android.gms.internal.ads;

public class ng implements rs {
    public final Nr data;
    public final int length;
    public final rs next;

    public ng(Nr data, int length, rs next) {
        this.data = data;
        this.length = length;
        this.next = next;
    }
}
