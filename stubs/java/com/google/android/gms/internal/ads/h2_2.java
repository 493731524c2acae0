/** Stand-in under its R8 name for a Mobile Ads SDK internal: a parse target; c keeps the bytes. */
package com.google.android.gms.internal.ads;

public class h2_2 implements QC {
    public byte[] data;

    @Override
    public void c(byte[] bytes, int length, IC registry) {
        data = java.util.Arrays.copyOf(bytes, length);
    }
}
