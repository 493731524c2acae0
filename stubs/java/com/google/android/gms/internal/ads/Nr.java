/** Stand-in under its R8 name for a Mobile Ads SDK internal: a byte holder. */
package com.google.android.gms.internal.ads;

public class Nr {
    public final byte[] data;

    public Nr(byte[] data) {
        this.data = data;
    }
}
