/** Stand-in under its R8 name for a Mobile Ads SDK internal: the builder of the app info (a()). */
package com.google.android.gms.internal.ads;

import android.content.Context;

public class ud {
    public ud(Context context) {
    }

    public ud(Context context, Object previous) {
    }

    public vd a() {
        return new vd();
    }
}
