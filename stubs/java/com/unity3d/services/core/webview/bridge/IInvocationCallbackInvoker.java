/** Stand-in for the Unity Ads SDK's web bridge callback invoker. */
package com.unity3d.services.core.webview.bridge;

public interface IInvocationCallbackInvoker {
    void invokeCallback(Invocation invocation);
}
