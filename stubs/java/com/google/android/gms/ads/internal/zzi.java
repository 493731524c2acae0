/** Stand-in under its R8 name for a Mobile Ads SDK component; r records how long its steps took (c: done, d: failed). */
package com.google.android.gms.ads.internal;

import android.util.Log;

public class zzi {
    public final Timings r = new Timings();

    public static class Timings {
        public void c(int code, long elapsedMillis) {
            Log.d("Ads", "step " + code + " took " + elapsedMillis + " ms");
        }

        public void d(int code, long elapsedMillis, Object a, Object b, String message) {
            Log.d("Ads", "step " + code + " failed after " + elapsedMillis + " ms: " + message);
        }
    }
}
