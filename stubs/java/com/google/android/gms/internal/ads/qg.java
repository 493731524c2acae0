/** Stand-in under its R8 name for a Mobile Ads SDK internal: a class whose static F is read before building an attachment. */
package com.google.android.gms.internal.ads;

public final class qg {
    public static int F;
}
