package insets;

import android.view.View;

/** Adapter: androidx.core OnApplyWindowInsetsListener over WindowInsetsWrapper. */
public interface InsetsListener {
    WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets);
}
