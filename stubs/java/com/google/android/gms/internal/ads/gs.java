/** Stand-in under its R8 name for a Mobile Ads SDK internal: a listener told of a value. */
package com.google.android.gms.internal.ads;

public interface gs {
    void a(Object value);
}
