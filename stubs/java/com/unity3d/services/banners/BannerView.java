/**
 * Stand-in for the Unity Ads SDK's BannerView. a(x) is an R8 lambda body (a banner view's refresh); the SDK is not here,
 * so it does nothing.
 */
package com.unity3d.services.banners;

public class BannerView {
    public static void a(BannerView target) {
    }
}
