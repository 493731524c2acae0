/*
 * Binding for a layout whose only view is a PadButton. It has no variables, so e() just clears the
 * flags, and k() reports pending work only until that happens.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.k_2;

import cos.mos.cynelix.customviews.PadButton;

public final class PadButtonBinding extends k_2 {

    public static final int DEFAULT_VALUE;

    public final PadButton padButton;
    public long dirtyFlags;

    static {
        DEFAULT_VALUE = 0;
    }

    public PadButtonBinding(final View root) {
        super(null, root, 0);

        Object[] bindings = o(root, 1, null, null);

        this.padButton = (PadButton) bindings[0];

        this.dirtyFlags = -1L;

        padButton.setTag(null);

        u(root);
        m();
    }

    @Override
    public final void e() {
        // There is nothing to push to the view, so clearing the flags is all that is needed for
        // k() to return false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void m() {
        synchronized (this) {
            // A single bit is enough to make k() report pending work until the next e().
            this.dirtyFlags = 0x1L;
        }

        this.r();
    }

    @Override
    public final boolean p(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
