/*
 * Before each draw pass, calls the layout's onChildViewsChanged with 0, then returns true so
 * drawing goes ahead.
 */
package app.layout;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final CoordinatorLayout layout;

    public PreDrawListener(CoordinatorLayout coordinatorLayout) {
        this.layout = coordinatorLayout;
    }

    @Override
    public final boolean onPreDraw() {
        this.layout.onChildViewsChanged(0);
        return true;
    }
}
