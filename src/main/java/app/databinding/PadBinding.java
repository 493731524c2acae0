/*
 * Binds a layout whose single root view is a PadButton and that has no variables, so a binding
 * pass only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.r8.ViewDataBinding;

import cos.mos.cynelix.customviews.PadButton;

public final class PadBinding extends ViewDataBinding {

    public static final int sVersion = 0;

    public final PadButton padButton;
    public long mDirtyFlags;

    public PadBinding(View root) {
        this(root, (PadButton) ViewDataBinding.o(root, 1, null, null)[0]);
    }

    private PadBinding(View root, PadButton padButton) {
        super(null, root, 0);
        this.padButton = padButton;
        // The -1 start value is replaced by invalidateAll at the end of the constructor, which
        // leaves 1 until the first pass.
        this.mDirtyFlags = -1L;
        this.padButton.setTag(null);
        u(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        r();
    }

    @Override
    public final boolean onFieldChange(int i, final Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No views are updated here. Clearing the flags is what makes hasPendingBindings return
        // false afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
