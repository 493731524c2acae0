/** Stand-in under its R8 name for the Mobile Ads SDK's signal pinger (no network): zzc logs the ping. */
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.util.Log;
import android.util.Pair;

import java.util.Arrays;

public final class zzf {
    private zzf() {
    }

    @SafeVarargs
    public static void zzc(Object a, Object b, String action, Pair<String, String>... params) {
        Log.d("Ads", action + " " + Arrays.toString(params));
    }
}
