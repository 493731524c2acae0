package compat;

import android.view.View;

/** Adapter: androidx.core OnApplyWindowInsetsListener over compat.WindowInsetsCompat. */
public interface InsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
