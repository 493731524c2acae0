/** Stand-in under its R8 name for the Mobile Ads SDK's settings reader: zzc().a(setting) is the setting's value (its default here). */
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.O7;

public final class zzay {
    private static final zzay INSTANCE = new zzay();

    public static zzay zzc() {
        return INSTANCE;
    }

    public Object a(O7 setting) {
        return setting.defaultValue;
    }
}
