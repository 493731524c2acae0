package com.google.android.material.appbar.r8;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * Adapter: material's AppBarLayout under the R8 member names its insets listener uses:
 * q = the last insets seen, y = the status-bar foreground, topInset = the top of q.
 */
public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    /** lastInsets as that listener stores them. */
    public O.C0_2 q;

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** statusBarForeground, kept in step with the setter. */
    public Drawable y;

    @Override
    public void setStatusBarForeground(Drawable drawable) {
        super.setStatusBarForeground(drawable);
        y = drawable;
    }

    public int getTopInset() {
        // Returns 0 until a caller assigns q; material's own top inset follows the window insets
        // it receives.
        return q != null ? q.insets.getSystemWindowInsetTop() : 0;
    }
}
