/*
 * Binds a TutorialInfo to a tutorial list row. executeBindings reads the info's number, pad index
 * and finished flag, derives the name text and color, the pad image and its visibility, the row
 * background and the icon visibility, then applies them all together. A finished tutorial gets the
 * locked color and background, shows the icon and hides the pad image. The original-text view is
 * visible only for an unfinished tutorial on pad index 0.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.r8.ViewDataBinding;

import util.BindingAdapters;
import cos.mos.cynelix.R;
import cos.mos.cynelix.customviews.TutorialPadsView;
import cos.mos.cynelix.pojos.TutorialInfo;
import app.tutorial.TutorialListAdapter;

public final class TutorialItemBinding extends TutorialItemBindingBase {

    /**
     * The two pad views are found by id into slots 5 and 6, which the constructor casts to
     * TutorialPadsView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public final ImageView tutorialIcon;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.pad1, 5);
        sViewsWithIds.put(R.id.pad2, 6);
    }

    public TutorialItemBinding(View root) {
        this(root, ViewDataBinding.o(root, 7, null, sViewsWithIds));
    }

    // The view bindings are looked up once and shared by all the casts below.
    private TutorialItemBinding(View root, Object[] bindings) {
        // Slots 0 and 3 are kept in this class. Slots 1, 2, 4, 5 and 6 are handed to the base
        // constructor.
        super(null, root, (TextView) bindings[4], (ImageView) bindings[2], (TutorialPadsView) bindings[5], (TutorialPadsView) bindings[6], (TextView) bindings[1]);
        this.originalText.setTag(null);
        this.padImage.setTag(null);
        this.tutorialName.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tutorialIcon = (ImageView) bindings[3];
        this.tutorialIcon.setTag(null);
        u(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TutorialInfo info = this.tutorialInfo;
        String stringFormatted;
        Drawable backgroundDrawable;
        int nameColor;
        boolean finished;
        boolean firstPad;
        int imageResId;
        int padVisibility;
        int iconVisibility;

        // Only the two low bits trigger recomputation, and invalidateAll sets one of them, so a
        // full invalidation rebinds every view below.
        if ((dirtyFlags & 3) != 0) {
            int number;
            int padIndex;
            // A null info binds as tutorial 0 on pad 0, not finished, which gives the open styling
            // with the original text shown.
            if (info != null) {
                number = info.getNumber();
                padIndex = info.getPadIndex();
                finished = info.isFinished();
            } else {
                finished = false;
                padIndex = 0;
                number = 0;
            }

            if ((dirtyFlags & 3) != 0) {
                if (finished) {
                    dirtyFlags |= 10880;
                } else {
                    dirtyFlags |= 5440;
                }
            }

            // The number is formatted into the tutorial_number string resource using the name
            // view's resources.
            stringFormatted = this.tutorialName.getResources().getString(R.string.tutorial_number, number);
            firstPad = padIndex == 0;
            imageResId = ViewDataBinding.i(TutorialListAdapter.padResIds, padIndex);
            nameColor = finished ? ViewDataBinding.h(this.tutorialName, R.color.tutorial_name_locked) : ViewDataBinding.h(this.tutorialName, R.color.tutorial_name_open);
            // 0, 4 and 8 are View.VISIBLE, INVISIBLE and GONE. A finished row keeps the pad
            // image's space but hides the image, and shows the icon.
            padVisibility = finished ? 4 : 0;
            iconVisibility = finished ? 0 : 8;
            backgroundDrawable = com.facebook.imagepipeline.nativecode.b_2.g(this.rootLayout.getContext(), finished ? R.drawable.tutorial_item_background_locked : R.drawable.tutorial_item_background);

            if ((dirtyFlags & 3) != 0) {
                // Bit 32 records a first-pad row, and the original-text step below reads it.
                dirtyFlags |= firstPad ? 32 : 16;
            }
        } else {
            stringFormatted = null;
            backgroundDrawable = null;
            nameColor = 0;
            finished = false;
            firstPad = false;
            imageResId = 0;
            padVisibility = 0;
            iconVisibility = 0;
        }

        boolean originalTextVisible = false;
        // Trace: an unfinished row on pad 0 sets bit 32, so visible is true and the visibility
        // becomes 0. A finished row on pad 0 gives false, and any other pad is forced to false,
        // which gives 8.
        if ((dirtyFlags & 32) != 0) {
            originalTextVisible = !finished;
        }

        int originalTextVisibility = 0;
        if ((dirtyFlags & 3) != 0) {
            if (!firstPad) {
                originalTextVisible = false;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= originalTextVisible ? 8 : 4;
            }
            originalTextVisibility = originalTextVisible ? 0 : 8;
        }

        if ((dirtyFlags & 3) != 0) {
            this.originalText.setVisibility(originalTextVisibility);
            this.padImage.setImageResource(imageResId);
            this.padImage.setVisibility(padVisibility);
            this.tutorialName.setTextColor(nameColor);
            BindingAdapters.setText(this.tutorialName, stringFormatted);

            final ConstraintLayout rootLayout = this.rootLayout;
            // setBackground exists from API 16 onward, and older devices use the deprecated
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= 16) {
                rootLayout.setBackground(backgroundDrawable);
            } else {
                rootLayout.setBackgroundDrawable(backgroundDrawable);
            }
            this.tutorialIcon.setVisibility(iconVisibility);
        }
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
            this.mDirtyFlags = 2L;
        }
        r();
    }

    @Override
    public final boolean onFieldChange(int i, final Object obj, int i2) {
        return false;
    }
}
