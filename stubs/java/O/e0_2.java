package O;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Adapter: R8 name of androidx.core.view.ViewCompat: y = postInvalidateOnAnimation,
 * E = requestApplyInsets, k = getLayoutDirection, u = offsetLeftAndRight,
 * v = offsetTopAndBottom, r = isAttachedToWindow, i = getFitsSystemWindows.
 */
public final class e0_2 {
    private e0_2() {
    }

    /** postInvalidateOnAnimation. */
    public static void y(View view) {
        ViewCompat.postInvalidateOnAnimation(view);
    }

    /** requestApplyInsets. */
    public static void E(View view) {
        ViewCompat.requestApplyInsets(view);
    }

    /** getLayoutDirection. */
    public static int k(View view) {
        return ViewCompat.getLayoutDirection(view);
    }

    /** offsetLeftAndRight. */
    public static void u(View view, int offset) {
        ViewCompat.offsetLeftAndRight(view, offset);
    }

    /** offsetTopAndBottom. */
    public static void v(View view, int offset) {
        ViewCompat.offsetTopAndBottom(view, offset);
    }

    /** isAttachedToWindow. */
    public static boolean r(View view) {
        return ViewCompat.isAttachedToWindow(view);
    }

    /** getFitsSystemWindows. */
    public static boolean i(View view) {
        return ViewCompat.getFitsSystemWindows(view);
    }
}
