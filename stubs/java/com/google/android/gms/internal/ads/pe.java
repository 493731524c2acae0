/** Stand-in under its R8 name for a Mobile Ads SDK internal: a task run with a connection (e). */
package com.google.android.gms.internal.ads;

public interface pe {
    void e(Vg listener);
}
