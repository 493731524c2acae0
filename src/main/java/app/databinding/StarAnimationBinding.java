/*
 * Drives a tutorial-step star display from the inherited int state: an icon from
 * TutorialDialogFragment.STEP_ICONS plus a Lottie animation whose asset and visibility depend on
 * the step. setState marks bit 0x1 and requests a rebind. executeBindings clears the flags under
 * the lock and applies all three view updates together when bit 0x1 or the invalidateAll bit 0x2
 * is set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.r8.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import dialogs.TutorialDialogFragment;

public final class StarAnimationBinding extends IntValueBinding {
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LottieAnimationView animationView;

    public StarAnimationBinding(@NonNull View root) {
        super(root, null);

        final Object[] bindings = ViewDataBinding.o(root, 3, null, null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.animationView = (LottieAnimationView) bindings[2];
        this.animationView.setTag(null);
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
        final int p = state;

        String animationRes = null;
        int dummyVis = 0;
        int dummyIcon = 0;
        final boolean hasState = (dirty & 3L) != 0L;
        if (hasState) {
            // Only steps 0 and 5 are special-cased. p = 0 hides the animation view (GONE) and uses
            // star_abcd.zip, p = 5 keeps it visible with star_s.zip, and any other step, such as
            // 3, keeps it visible with star_abcd.zip.
            final boolean isFirst = p == 0;
            final boolean isLast = p == 5;

            final int dummyBaseIcon = ViewDataBinding.getFromArray(TutorialDialogFragment.STEP_ICONS, p);

            if (hasState) {
                dirty |= isFirst ? 0x8L : 0x4L;
            }
            if ((dirty & 3L) != 0L) {
                dirty |= isLast ? 0x20L : 0x10L;
            }

            dummyVis = isFirst ? 8 : 0;

            animationRes = isLast ? "star_s.zip" : "star_abcd.zip";

            dummyIcon = dummyBaseIcon;
        }


        // The three setters run together, so within one pass the icon, the animation asset and its
        // visibility change at the same time.
        if ((dirty & 3L) != 0L) {
            iconView.setImageResource(dummyIcon);
            animationView.setAnimation(animationRes);
            animationView.setVisibility(dummyVis);
        }
    }

    @Override
    public final void setState(int p) {
        state = p;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(3);
        requestRebind();
    }
}
