/** Stand-in under its R8 name for the Mobile Ads SDK's logger: zze info, zzj warning, zzh and zzk errors. */
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class We {
    private static final String TAG = "Ads";

    private We() {
    }

    public static void zze(String message) {
        Log.i(TAG, message);
    }

    public static void zzj(String message) {
        Log.w(TAG, message);
    }

    public static void zzh(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void zzk(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
