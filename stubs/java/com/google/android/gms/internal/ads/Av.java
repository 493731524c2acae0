/** Stand-in under its R8 name for the Mobile Ads SDK's timing listener: b(code, start) done, g(code, message, start) failed. */
package com.google.android.gms.internal.ads;

public interface Av {
    void b(int code, long startMillis);

    void g(int code, String message, long startMillis);
}
