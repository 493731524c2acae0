/*
 * Binds one preference row: a clickable root layout and a text label, fed by setText and
 * setClickListener. Each setter stores its value, sets its own bit in mDirtyFlags under the
 * instance lock, then calls d and r. e later takes the flags, resets them to zero, and writes only
 * the views whose bits are set. Bit 0x1 stands for text and 0x2 for the listener.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.r8.ViewDataBinding;

import util.BindingAdapters;

public final class FragmentPreferenceItemBinding extends ViewDataBinding {

    public String text;
    public View.OnClickListener clickListener;

    /**
     * Starts with every bit set; the constructor's call to m then replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout root;
    public final TextView label;

    public FragmentPreferenceItemBinding(View view) {
        super(null, view, 0);

        Object[] bindings = o(view, 2, null, null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);

        u(view);

        m();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void m() {
        synchronized (this) {
            // 0x4 is included in both masks tested in e (0x6 and 0x5), so the next pass writes
            // both the listener and the text.
            mDirtyFlags = 4L;
        }
        r();
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void e() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.text;
        View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 0x6L) != 0) {
            this.root.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setText(this.label, text);
        }
    }

    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        d(27);
        r();
    }

    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        d(10);
        r();
    }

}
