/** Stand-in under its R8 name for a Mobile Ads SDK internal: a file cache of fetched resources in the cache folder: k the context, l the name. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public class cp {
    public final Context k;
    public final String l;

    public cp(Context context, String name) {
        this.k = context;
        this.l = name;
    }

    /** The cache file name for name in format (temp marks a partial download). */
    public static String a(String name, Object format, boolean temp) {
        String safe = name.replaceAll("\\W+", "");
        return "lottie_cache_" + safe + (temp ? ".temp" : "") + "." + String.valueOf(format).toLowerCase();
    }
}
