/*
 * Base class for per-child behaviors in a coordinator layout. Hooks default to doing nothing and
 * returning false or an empty state, apart from onNestedScroll, so subclasses override only what
 * they need. onLayoutChild is the one abstract hook. LayoutParams creates subclasses by reflection
 * from XML and then calls onAttachedToLayoutParams.
 */
package app.layout;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {
    public CoordinatorBehavior() {
    }

    /**
     * The int argument is ignored; the result matches the no-arg constructor.
     */
    public CoordinatorBehavior(int i) {
    }

    public boolean blocksLayout(View view) {
        return false;
    }

    public void onAttachedToLayoutParams(CoordinatorLayout.LayoutParams layoutParams) {
    }

    public boolean onDependentViewChanged(View view, View view2) {
        return false;
    }

    public void onDependentViewRemoved(CoordinatorLayout coordinatorLayout, View view) {
    }

    public void onDetachedFromLayoutParams() {
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent event) {
        return false;
    }

    public abstract boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int i);

    public boolean onMeasureChild(CoordinatorLayout coordinatorLayout, View view, int i, int i2, int i3) {
        return false;
    }

    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View view, View view2, int i, int i2, int[] iArr, int i3) {
    }

    public void onRestoreInstanceState(View view, Parcelable parcelable) {
    }

    public Parcelable onSaveInstanceState(View view) {
        // Returns the platform's shared empty state rather than null.
        return View.BaseSavedState.EMPTY_STATE;
    }

    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View view, View view2, int i, int i2) {
        return false;
    }

    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View view, View view2, int i) {
    }

    public boolean onTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent event) {
        return false;
    }

    public boolean isInsetAware(View view) {
        return false;
    }

    public boolean layoutDependsOn(View view, View view2) {
        return false;
    }

    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View view, int i, int i2, int i3, int[] iArr) {
        // Adds i2 and i3 to the first two slots of iArr, so iArr needs a length of at least 2:
        // {0,0} with 5 and -3 becomes {5,-3}.
        iArr[0] = iArr[0] + i2;
        iArr[1] = iArr[1] + i3;
    }

    public boolean onRequestChildRectangle(CoordinatorLayout coordinatorLayout, View view, Rect rectangle, boolean immediate) {
        return false;
    }
}
