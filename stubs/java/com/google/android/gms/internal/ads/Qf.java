/** Stand-in under its R8 name for a Mobile Ads SDK internal: a class whose static G is read before building an attachment. */
package com.google.android.gms.internal.ads;

public final class Qf {
    public static int G;
}
