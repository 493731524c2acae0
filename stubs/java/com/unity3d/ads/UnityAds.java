/**
 * Stand-in for the Unity Ads SDK entry point (no network). A load reports success on the main
 * looper; a show reports the video completed.
 */
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {
    public enum UnityAdsLoadError { INTERNAL_ERROR, NO_FILL }

    public enum UnityAdsShowError { INTERNAL_ERROR, NOT_READY }

    public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    private UnityAds() {
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        // Always reports success on the main looper; the SDK's load can also report
        // onUnityAdsFailedToLoad.
        new Handler(Looper.getMainLooper()).post(() -> listener.onUnityAdsAdLoaded(placementId));
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED));
    }
}
