/** Stand-in for the Unity Ads SDK's implementation; a(listener) answers a token request: with no SDK there is no token. */
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsTokenListener;

public final class UnityAdsImplementation {
    private UnityAdsImplementation() {
    }

    public static void a(IUnityAdsTokenListener listener) {
        listener.onUnityAdsTokenReady(null);
    }
}
