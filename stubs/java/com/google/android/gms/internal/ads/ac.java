/** Stand-in under its R8 name for a Mobile Ads SDK internal: a native ad mapper wrapped for the binder. */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

public class ac {
    public final UnifiedNativeAdMapper mapper;

    public ac(UnifiedNativeAdMapper mapper) {
        this.mapper = mapper;
    }
}
