/*
 * Shows one of two string resources in a single TextView according to the boolean selected:
 * R.string.early when true, R.string.late when false. executeBindings reads and clears the dirty
 * flags under the lock and rewrites the label when bit 0x1 or the invalidateAll bit 0x2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.r8.ViewDataBinding;

import util.BindingAdapters;
import cos.mos.cynelix.R;

public final class SelectedTextBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Assigning this field by itself sets no dirty bit and requests no rebind. The label changes
     * only on a later pass with bit 0x1 or 0x2 set, such as after invalidateAll.
     */
    public boolean selected;
    @NonNull
    public final TextView label;
    public long dirtyFlags = -1L;

    public SelectedTextBinding(@NonNull final View root) {
        super(null, root, 0);
        final Object[] bindings = ViewDataBinding.o(root, 1, null, null);
        (this.label = (TextView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0x0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object target, final int bindingId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final boolean p1 = this.selected;
        // p2 is true on the first pass after construction, because invalidateAll leaves the flags
        // at 0x2.
        final boolean p2 = (dirtyFlags & 0x3L) != 0x0L;
        String labelAndroidStringTagSelectedSelected = null;
        if (p2) {
            if (p2) {
                dirtyFlags |= (p1 ? 8L : 4L);
            }
            if (p1) {
                labelAndroidStringTagSelectedSelected = this.label.getResources().getString(R.string.early);
            }
            else {
                labelAndroidStringTagSelectedSelected = this.label.getResources().getString(R.string.late);
            }
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            BindingAdapters.setText(this.label, labelAndroidStringTagSelectedSelected);
        }
    }
}
