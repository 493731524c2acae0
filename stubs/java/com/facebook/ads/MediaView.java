/**
 * Stand-in for the Facebook Audience Network SDK's MediaView: an empty view whose media API the
 * SDK's dynamic loader makes (mMediaViewApi) and initializes with the view's constructor params.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public Object mAdComponentViewApi;
    public MediaViewApi mMediaViewApi;
    public final ConstructorParams mConstructorParams;

    public MediaView(Context context) {
        super(context);
        mConstructorParams = new ConstructorParams(context);
    }

    public void attachAdComponentViewApi(Object api) {
        mAdComponentViewApi = api;
    }

    public interface MediaViewApi {
        void initialize(ConstructorParams params, MediaView view);
    }

    public static final class ConstructorParams {
        private final Context context;

        public ConstructorParams(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }
    }
}
