/** Stand-in under its R8 name for a Mobile Ads SDK internal: a player listener. */
package com.google.android.gms.internal.ads;

public class T5 {
}
