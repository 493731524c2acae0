/** Stand-in under its R8 name for a Mobile Ads SDK internal: one SDK setting with its default value. */
package com.google.android.gms.internal.ads;

public class O7 {
    public final Object defaultValue;

    public O7(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
