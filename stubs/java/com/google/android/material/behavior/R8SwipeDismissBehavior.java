package com.google.android.material.behavior;

import android.view.View;

/**
 * Adapter: material's SwipeDismissBehavior under the R8 member names the accessibility dismiss
 * action uses: s(view) = canSwipeDismissView, c = swipeDirection.
 */
public class R8SwipeDismissBehavior<V extends View> extends SwipeDismissBehavior<V> {
    public boolean s(View view) {
        return canSwipeDismissView(view);
    }

    public int getC() {
        return swipeDirection;
    }
}
