/*
 * Binds one integer count into a single TextView, formatting it through the score_format string
 * resource. setCount stores the value, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings reads and clears the flags under the
 * instance lock, then rewrites the label when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.r8.ViewDataBinding;

import util.BindingAdapters;
import cos.mos.cynelix.R;

public final class CountTextBinding extends ViewDataBinding {
    public int count;
    /**
     * Starts as -1 so that every bit reads as dirty until the constructor's invalidateAll replaces
     * it with 0x2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final TextView label;

    public CountTextBinding(@NonNull View root) {
        super(null, root, 0);

        final Object[] bindings = ViewDataBinding.o(root, 2, null, null);

        final LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        final int mCount = count;
        // Mask 3 covers both the setCount bit 0x1 and the invalidateAll bit 0x2. For example,
        // after setCount(7) the label shows score_format filled in with 7.
        final boolean hasCount = (dirty & 3L) != 0L;
        final String countText = hasCount ? this.label.getResources().getString(R.string.score_format, Integer.valueOf(mCount)) : null;


        if (hasCount) {
            BindingAdapters.setText(this.label, countText);
        }
    }

    public final void setCount(int mCount) {
        count = mCount;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }
}
