package views;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Adapter: androidx.core.view.ViewCompat under one of the app's readable names.
 */
public final class IdGenerator {
    private IdGenerator() {
    }

    /** ViewCompat.postOnAnimation. */
    public static void postOnAnimation(View view, Runnable action) {
        ViewCompat.postOnAnimation(view, action);
    }

    /** ViewCompat.postInvalidateOnAnimation. */
    public static void postInvalidateOnAnimation(View view) {
        ViewCompat.postInvalidateOnAnimation(view);
    }

    /** ViewCompat.getLayoutDirection. */
    public static int getLayoutDirection(View view) {
        return ViewCompat.getLayoutDirection(view);
    }
}
