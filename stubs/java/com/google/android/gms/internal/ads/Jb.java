/** Stand-in under its R8 name for a Mobile Ads SDK internal: a mediation adapter. */
package com.google.android.gms.internal.ads;

public class Jb {
}
