/** Stand-in under its R8 name for the Mobile Ads SDK's singletons; zzo() is the error reporter, h(where, error) reports. */
package com.google.android.gms.ads.internal;

import android.util.Log;

public final class zzt {
    private static final zzt INSTANCE = new zzt();

    public static zzt zzo() {
        return INSTANCE;
    }

    /** The SDK's clock; the stand-in has none, so callers get null. */
    public static Object zzB() {
        return null;
    }

    public void h(String where, Throwable error) {
        Log.e("Ads", where, error);
    }
}
