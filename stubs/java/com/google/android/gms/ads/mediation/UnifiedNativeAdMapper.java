/** Stand-in for the Mobile Ads SDK's mediated native ad mapper. */
package com.google.android.gms.ads.mediation;

public class UnifiedNativeAdMapper {
}
