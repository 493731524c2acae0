/** Stand-in for the Unity Ads SDK's native token listener. */
package com.unity3d.services.ads.token;

public interface INativeTokenGeneratorListener {
    void onReady(String token);
}
