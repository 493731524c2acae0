/**
 * Stand-in for the Unity Ads SDK's ScarBannerContainer. a(x) is an R8 lambda body (a SCAR banner container's load); the SDK is not here,
 * so it does nothing.
 */
package com.unity3d.services.banners.view;

public class ScarBannerContainer {
    public static void a(ScarBannerContainer target) {
    }
}
