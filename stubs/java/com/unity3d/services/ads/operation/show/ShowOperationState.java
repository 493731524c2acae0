/**
 * Stand-in for the Unity Ads SDK's ShowOperationState. a(x) is an R8 lambda body (a show operation's time-out); the SDK is not here,
 * so it does nothing.
 */
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {
    public static void a(ShowOperationState target) {
    }
}
