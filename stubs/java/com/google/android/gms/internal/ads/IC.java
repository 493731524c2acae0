/** Stand-in under its R8 name for a Mobile Ads SDK internal: the parser's (empty) extension registry; a() is it. */
package com.google.android.gms.internal.ads;

public final class IC {
    private static final IC EMPTY = new IC();

    public static IC a() {
        return EMPTY;
    }
}
