/*
 * Shows the drawable for a tutorial step in one ImageView, using the inherited int state as the
 * index into TutorialDialogFragment.STEP_ICONS. setState records the value, marks bit 0x1 and
 * requests a rebind. executeBindings clears the flags under the lock and sets the image when bit
 * 0x1 or the invalidateAll bit 0x2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.r8.ViewDataBinding;

import dialogs.TutorialDialogFragment;

public final class ImageResourceBinding extends IntValueBinding {

    public long dirtyFlags = -1L;
    @NonNull
    public final ImageView imageView;

    public ImageResourceBinding(@NonNull View root) {
        super(root, null);

        final Object[] bindings = ViewDataBinding.o(root, 1, null, null);
        this.imageView = (ImageView) bindings[0];
        this.imageView.setTag(null);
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
            // The read and the clear happen inside the same lock, so a setState that arrives
            // during this pass sets bit 0x1 again and the next rebind picks it up.
            dirtyFlags = 0L;
        }
        final int s = state;
        final boolean hasState = (dirty & 3L) != 0L;
        final int iconRes = hasState ? ViewDataBinding.getFromArray(TutorialDialogFragment.STEP_ICONS, s) : 0;
        if (hasState) {
            imageView.setImageResource(iconRes);
        }
    }

    @Override
    public final void setState(int s) {
        state = s;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(3);
        requestRebind();
    }
}
