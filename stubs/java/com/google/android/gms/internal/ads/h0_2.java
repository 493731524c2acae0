/**
 * Stand-in under an R8 name that the ad SDK used for two things: the banner loader's refresher
 * (made with its wF; a(r) reloads the loader's groups) and a byte-array holder (made with the bytes).
 */
package com.google.android.gms.internal.ads;

public class h0_2 {
    public final Object owner;

    public h0_2(wF loader) {
        this.owner = loader;
    }

    public h0_2(byte[] bytes) {
        this.owner = bytes;
    }

    public static void a(h0_2 refresher) {
        wF loader = (wF) refresher.owner;
        loader.b(loader.a);
    }
}
