/*
 * Window-insets listener that moves one system-window inset into the view's padding and returns
 * insets that F_2 builds from the other three, leaving the view's other padding unchanged.
 */
package app.cynelix;

import O.F_2;

import android.view.View;
import android.view.WindowInsets;

public final class PaddingInsetsListener implements View.OnApplyWindowInsetsListener {
    public final int mode;

    public PaddingInsetsListener(int mode) {
        this.mode = mode;
    }

    // Mode 0 pads the top by the system window inset, any other mode pads the bottom.
    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        switch (mode) {
            case 0: {
                v.setPadding(v.getPaddingLeft(), insets.getSystemWindowInsetTop(),
                        v.getPaddingRight(), v.getPaddingBottom());
                // F_2.d receives the left, right and bottom insets; the top inset is left out
                // because it now serves as padding.
                return F_2.d(insets, insets.getSystemWindowInsetLeft(),
                        insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
            }

            default: {
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(),
                        v.getPaddingRight(), insets.getSystemWindowInsetBottom());
                // F_2.m receives the left, top and right insets; the bottom inset is left out
                // because it now serves as padding.
                return F_2.m(insets,
                        insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                        insets.getSystemWindowInsetRight());
            }
        }
    }
}
