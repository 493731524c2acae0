/** Stand-in for the Google Mobile Ads SDK's banner view: an empty view (the app shows no banner). */
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.widget.FrameLayout;

public class AdManagerAdView extends FrameLayout {
    public AdManagerAdView(Context context) {
        super(context);
    }
}
