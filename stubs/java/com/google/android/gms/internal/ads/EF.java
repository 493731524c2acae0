/** Stand-in under its R8 name for a Mobile Ads SDK internal: a playback reporter (i). */
package com.google.android.gms.internal.ads;

import android.util.Log;

public class EF {
    /** Reports that item id played from start to end (ms); the stand-in only logs it. */
    public void i(long start, long end, int id) {
        Log.d("Ads", "played " + id + " " + start + ".." + end);
    }
}
