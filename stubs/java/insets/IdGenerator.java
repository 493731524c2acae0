package insets;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Adapter: androidx.core ViewCompat's insets calls (applyInsets = onApplyWindowInsets, dispatchInsets = dispatchApplyWindowInsets). */
public final class IdGenerator {
    private IdGenerator() {
    }

    public static WindowInsetsWrapper applyInsets(View view, WindowInsetsWrapper insets) {
        return new WindowInsetsWrapper(ViewCompat.onApplyWindowInsets(view, insets.impl));
    }

    public static WindowInsetsWrapper dispatchInsets(View view, WindowInsetsWrapper insets) {
        return new WindowInsetsWrapper(ViewCompat.dispatchApplyWindowInsets(view, insets.impl));
    }
}
