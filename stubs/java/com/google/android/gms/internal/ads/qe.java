/** Stand-in under its R8 name for a Mobile Ads SDK internal: the bridge to the analytics SDK. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public class qe {
    /** Calls a no-argument method of the analytics SDK by name; it is not here, so there is no value. */
    public Object m(Context context, String method) {
        return null;
    }
}
