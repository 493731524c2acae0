package app.adapters;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Adapter: androidx.databinding.adapters.TextViewBindingAdapter under another of the app's names.
 */
public final class TextBindings {
    private TextBindings() {
    }

    /** TextViewBindingAdapter.setText. */
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
