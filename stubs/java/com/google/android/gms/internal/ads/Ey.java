/** Stand-in under its R8 name for the Mobile Ads SDK's future callback: d(result) on success, j(error) on failure. */
package com.google.android.gms.internal.ads;

public interface Ey {
    void d(Object result);

    void j(Throwable error);
}
