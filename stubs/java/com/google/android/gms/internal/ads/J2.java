/** Stand-in under its R8 name for a Mobile Ads SDK internal: the holder of a context-based value source b. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public class J2 {
    public Source b;

    public interface Source {
        Object zzg(Context context);
    }
}
