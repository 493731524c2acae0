package util;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Adapter: androidx.core.view.ViewCompat under one of the app's readable names; assignIds =
 * requestApplyInsets (the screens call it right after installing their insets listener).
 */
public final class IdGenerator {
    private IdGenerator() {
    }

    /** requestApplyInsets. */
    public static void assignIds(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
