package viewutil;

import android.view.ViewGroup;

import androidx.core.view.MarginLayoutParamsCompat;

/**
 * Adapter: androidx.core.view.MarginLayoutParamsCompat under one of the app's readable names.
 */
public final class ColorStateUtils {
    private ColorStateUtils() {
    }

    /** MarginLayoutParamsCompat.getMarginStart. */
    public static int getMarginStart(ViewGroup.MarginLayoutParams params) {
        return MarginLayoutParamsCompat.getMarginStart(params);
    }

    /** MarginLayoutParamsCompat.getMarginEnd. */
    public static int getMarginEnd(ViewGroup.MarginLayoutParams params) {
        return MarginLayoutParamsCompat.getMarginEnd(params);
    }
}
