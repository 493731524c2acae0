/** Stand-in under its R8 name for a Mobile Ads SDK internal: a task configuration. */
package com.google.android.gms.internal.ads;

public class Y7 {
}
