/** Stand-in under its R8 name for a Mobile Ads SDK internal: the app info cache by context (a). */
package com.google.android.gms.internal.ads;

import java.util.WeakHashMap;

public class xd {
    public final WeakHashMap a = new WeakHashMap();
}
