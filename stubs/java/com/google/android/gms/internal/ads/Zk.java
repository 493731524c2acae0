/** Stand-in under its R8 name for a Mobile Ads SDK internal: a network fetch of a named resource: l is its key, m its file cache, i() fetches it (there is no network here, so it fails). */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.io.IOException;

public class Zk {
    public final String l;
    public final cp m;

    public Zk(Context context, String name) {
        this.l = name;
        this.m = new cp(context, name);
    }

    public Object i() throws IOException {
        throw new IOException("no network fetch of " + l);
    }
}
