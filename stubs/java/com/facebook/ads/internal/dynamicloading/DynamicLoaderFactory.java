/** Stand-in for the Facebook Audience Network SDK's dynamic loader: with no SDK here, its media API shows nothing. */
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

import com.facebook.ads.MediaView;

public final class DynamicLoaderFactory {
    private DynamicLoaderFactory() {
    }

    public static Loader makeLoader(Context context) {
        return new Loader();
    }

    public static final class Loader {
        public MediaView.MediaViewApi createMediaViewApi() {
            return (params, view) -> {
            };
        }
    }
}
