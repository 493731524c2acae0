package O;

import android.view.WindowInsets;

/**
 * Adapter: R8 outline of androidx.core.view's WindowInsets call
 * (replaceSystemWindowInsets): d keeps the left, right and bottom insets (top consumed), m keeps
 * left, top and right (bottom consumed).
 */
public final class F_2 {
    private F_2() {
    }

    /** Insets with the top system window inset consumed. */
    @SuppressWarnings("deprecation")
    public static WindowInsets d(WindowInsets insets, int left, int right, int bottom) {
        return insets.replaceSystemWindowInsets(left, 0, right, bottom);
    }

    /** Insets with the bottom system window inset consumed. */
    @SuppressWarnings("deprecation")
    public static WindowInsets m(WindowInsets insets, int left, int top, int right) {
        return insets.replaceSystemWindowInsets(left, top, right, 0);
    }
}
