/** Stand-in for the Unity Ads SDK's shared web bridge; a(invocation) answers it (there is no web view here, so nothing). */
package com.unity3d.services.core.webview.bridge;

public final class SharedInstances {
    private SharedInstances() {
    }

    public static void a(Invocation invocation) {
    }
}
