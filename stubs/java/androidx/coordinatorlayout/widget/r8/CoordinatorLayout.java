package androidx.coordinatorlayout.widget.r8;

import android.content.Context;

/**
 * Adapter: CoordinatorLayout with the fields its insets listener writes (mLastInsets,
 * mDrawStatusBarBackground; private in the served class).
 */
public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    /**
     * Own fields: writes never reach the library's private ones.
     */
    public compat.WindowInsetsCompat mLastInsets;
    public boolean mDrawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
