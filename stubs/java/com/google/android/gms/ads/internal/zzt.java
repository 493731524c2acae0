/** Stand-in under its R8 name for the Mobile Ads SDK's singletons; zzo() is the error reporter, h(where, error) reports. */
package com.google.android.gms.ads.internal;

import android.util.Log;

public final class zzt {
    private static final zzt INSTANCE = new zzt();

    public static zzt zzo() {
        return INSTANCE;
    }

    public void h(String where, Throwable error) {
        Log.e("Ads", where, error);
    }
}
