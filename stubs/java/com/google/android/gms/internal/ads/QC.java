/** Stand-in under its R8 name for a Mobile Ads SDK internal: a parser: c(bytes, length, registry) merges the bytes. */
package com.google.android.gms.internal.ads;

public interface QC {
    void c(byte[] bytes, int length, IC registry) throws cD;
}
