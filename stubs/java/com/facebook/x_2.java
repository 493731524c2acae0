/**
 * Stand-in under its R8 name for the Facebook SDK's attribution identifiers: b(context) reads
 * them, a() is the attribution id. Without the SDK there are none, so b returns null.
 */
package com.facebook;

import android.content.Context;

public final class x_2 {
    public String attributionId;

    public static x_2 b(Context context) {
        return null;
    }

    public String a() {
        return attributionId;
    }
}
