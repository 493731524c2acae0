package util;

import android.database.Cursor;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.room.util.CursorUtil;

/**
 * Adapter: an R8-merged holder of two served static helpers: the data-binding text adapter
 * (androidx.databinding.adapters.TextViewBindingAdapter.setText), which the bindings call, and
 * Room's androidx.room.util.CursorUtil.getColumnIndexOrThrow, which the DAO code calls.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** TextViewBindingAdapter.setText: sets the text unless it is unchanged. */
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** CursorUtil.getColumnIndexOrThrow. */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
