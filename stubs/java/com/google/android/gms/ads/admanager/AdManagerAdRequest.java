/** Stand-in for the Google Mobile Ads SDK's AdManagerAdRequest: an empty ad request. */
package com.google.android.gms.ads.admanager;

public class AdManagerAdRequest {
    public static class Builder {
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
