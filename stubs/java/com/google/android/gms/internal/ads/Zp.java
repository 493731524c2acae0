/** Stand-in under its R8 name for a Mobile Ads SDK internal: a request whose result listener is m. */
package com.google.android.gms.internal.ads;

public class Zp {
    public Object m;
}
