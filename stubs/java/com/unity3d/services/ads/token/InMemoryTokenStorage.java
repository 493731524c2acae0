/** Stand-in for the Unity Ads SDK's token store; a(token) keeps the token. */
package com.unity3d.services.ads.token;

public final class InMemoryTokenStorage {
    public static String token;

    private InMemoryTokenStorage() {
    }

    public static void a(String newToken) {
        token = newToken;
    }
}
