/** Stand-in under its R8 name for a Mobile Ads SDK internal: the app info the SDK reports. */
package com.google.android.gms.internal.ads;

public class vd {
}
