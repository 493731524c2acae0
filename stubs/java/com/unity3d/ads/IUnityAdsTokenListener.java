/** Stand-in for the Unity Ads SDK's token listener. */
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String token);
}
