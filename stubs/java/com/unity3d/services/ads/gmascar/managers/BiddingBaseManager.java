/**
 * Stand-in for the Unity Ads SDK's BiddingBaseManager. c(x) is an R8 lambda body (the bidding manager's token refresh); the SDK is not here,
 * so it does nothing.
 */
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    public static void c(BiddingBaseManager target) {
    }
}
