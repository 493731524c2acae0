/** Stand-in under its R8 name for a Mobile Ads SDK internal: the SDK version info in a request. */
package com.google.android.gms.internal.ads;

public class zzcgv {
}
