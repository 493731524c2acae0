package app.compat;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Adapter: readable alias of androidx.core ViewCompat for postInvalidateOnAnimation (SnapScrollView's carousel). */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static void postInvalidateOnAnimation(View view) {
        ViewCompat.postInvalidateOnAnimation(view);
    }
}
