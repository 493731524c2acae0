/*
 * Binds the dialog shown when a tutorial finishes. An ItemViewModel's score, grade, passed,
 * showDetails and primaryMessage set the footer text, color and background, and the visibility of
 * the header, body, title, the included grade binding and three CountTextBinding score rows.
 * setItemViewModel sets bit 0x2, invalidateAll sets 0x4 and also invalidates the four children,
 * and a change reported by the grade binding sets 0x1. executeBindings recomputes everything when
 * 0x2 or 0x4 is set, pushes the grade and score into the children, then calls f() on each child.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.r8.ViewDataBinding;

import cos.mos.cynelix.R;
import util.BindingAdapters;
import app.cynelix.viewmodel2.ItemViewModel;

public final class TutorialCompletedDialogBinding extends TutorialCompletedBinding {

    /**
     * The arguments pair binding indexes 6 to 9 with one grade layout and three score layouts. The
     * constructor reads bindings[6] as an IntValueBinding and bindings[7] to bindings[9] as
     * CountTextBinding rows, so these indexes must stay in step.
     */
    public static final com.facebook.v_2 INCLUDED_LAYOUTS;

    static {
        INCLUDED_LAYOUTS = new com.facebook.v_2(10);
        INCLUDED_LAYOUTS.r(1, new String[]{"fragment_tutorial_completed_dialog_grade", "fragment_tutorial_completed_dialog_score", "fragment_tutorial_completed_dialog_score", "fragment_tutorial_completed_dialog_score"}, new int[]{6, 7, 8, 9}, new int[]{R.layout.fragment_tutorial_completed_dialog_grade, R.layout.fragment_tutorial_completed_dialog_score, R.layout.fragment_tutorial_completed_dialog_score, R.layout.fragment_tutorial_completed_dialog_score});
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout container;
    public final CountTextBinding firstRowBinding;
    public final CountTextBinding secondRowBinding;
    public final CountTextBinding thirdRowBinding;
    @NonNull
    public final TextView titleText;

    /**
     * The array is computed first and passed to a private constructor because the super call needs
     * views taken from it.
     */
    public TutorialCompletedDialogBinding(@NonNull final View root) {
        this(root, ViewDataBinding.o(root, 10, TutorialCompletedDialogBinding.INCLUDED_LAYOUTS, null));
    }

    private TutorialCompletedDialogBinding(@NonNull final View root, final Object[] bindings) {
        super(null, root, (TextView) bindings[5], (IntValueBinding) bindings[6], (TextView) bindings[4], (TextView) bindings[3]);
        this.headerText.setTag(null);
        ViewDataBinding intValueBinding = this.itemBinding;
        if (intValueBinding != null) {
            intValueBinding.t = this;
        }
        this.bodyText.setTag(null);
        this.footerText.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        ConstraintLayout rowContainer = (ConstraintLayout) bindings[1];
        rowContainer.setTag(null);
        this.firstRowBinding = (CountTextBinding) bindings[7];
        CountTextBinding firstRowBinding = this.firstRowBinding;
        if (firstRowBinding != null) {
            firstRowBinding.t = this;
        }
        this.secondRowBinding = (CountTextBinding) bindings[8];
        CountTextBinding secondRowBinding = this.secondRowBinding;
        if (secondRowBinding != null) {
            secondRowBinding.t = this;
        }
        this.thirdRowBinding = (CountTextBinding) bindings[9];
        CountTextBinding thirdRowBinding = this.thirdRowBinding;
        if (thirdRowBinding != null) {
            thirdRowBinding.t = this;
        }
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Pending work anywhere in the tree counts: this binding's own flags first, then the grade
     * binding, then the three rows.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        if (firstRowBinding.hasPendingBindings()) {
            return true;
        }
        if (secondRowBinding.hasPendingBindings()) {
            return true;
        }
        if (thirdRowBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ItemViewModel itemViewModel = this.itemViewModel;
        // Only bits 0x2 and 0x4 trigger recomputation. A 0x1 from the grade binding alone leaves
        // every value at the else-branch defaults and skips the view updates below.
        final long viewModelDirty = dirtyFlags & 6L;
        String footerMessage;
        Drawable footerBackground;
        boolean showDetails;
        int bodyVisibility;
        int firstRowVisibility;
        int gradeVisibility;
        int footerTextColor;
        int detailsVisibility;
        int score;
        int grade;
        int titleVisibility;
        boolean noGrade;
        if (viewModelDirty != 0L) {
            boolean passed;
            boolean primaryMessage;
            if (itemViewModel != null) {
                score = itemViewModel.score;
                grade = itemViewModel.grade;
                primaryMessage = itemViewModel.primaryMessage;
                passed = itemViewModel.passed;
                showDetails = itemViewModel.showDetails;
            } else {
                showDetails = false;
                passed = false;
                score = 0;
                grade = 0;
                primaryMessage = false;
            }
            if (viewModelDirty != 0L) {
                dirtyFlags |= (primaryMessage ? 16384L : 8192L);
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                dirtyFlags |= (passed ? 262464L : 131232L);
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                dirtyFlags |= (showDetails ? 65536L : 32768L);
            }
            // The grade's sign chooses the layout. For grade 2 the first row and grade view are
            // VISIBLE and the title is GONE; for grade -1 only the grade view is VISIBLE; for
            // grade 0 only the title is VISIBLE.
            final boolean positiveGrade = grade > 0;
            final boolean hasGrade = grade != 0;
            noGrade = grade == 0;
            if (primaryMessage) {
                footerMessage = this.footerText.getResources().getString(R.string.result_footer_primary);
            } else {
                footerMessage = this.footerText.getResources().getString(R.string.result_footer_secondary);
            }
            if (passed) {
                footerTextColor = ViewDataBinding.getColorFromResource(this.footerText, R.color.result_footer_text_passed);
            } else {
                footerTextColor = ViewDataBinding.getColorFromResource(this.footerText, R.color.result_footer_text_failed);
            }
            if (passed) {
                footerBackground = com.facebook.imagepipeline.nativecode.b_2.g(this.footerText.getContext(), R.drawable.result_footer_background_passed);
            } else {
                footerBackground = com.facebook.imagepipeline.nativecode.b_2.g(this.footerText.getContext(), R.drawable.result_footer_background_failed);
            }
            bodyVisibility = passed ? 0 : 8;
            detailsVisibility = showDetails ? 0 : 8;
            if ((dirtyFlags & 0x6L) != 0L) {
                dirtyFlags |= (positiveGrade ? 4194304L : 2097152L);
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                dirtyFlags |= (hasGrade ? 1048576L : 524288L);
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                // Of the bits ORed in here, 0x10 is the one read below. It is part of 4112, so it
                // is set only when the grade is 0, and it lets the third row take !showDetails.
                dirtyFlags |= (noGrade ? 4112L : 2056L);
            }
            firstRowVisibility = positiveGrade ? 0 : 8;
            gradeVisibility = hasGrade ? 0 : 8;
            titleVisibility = noGrade ? 0 : 8;
        } else {
            footerMessage = null;
            footerBackground = null;
            showDetails = false;
            bodyVisibility = 0;
            firstRowVisibility = 0;
            gradeVisibility = 0;
            footerTextColor = 0;
            detailsVisibility = 0;
            score = 0;
            grade = 0;
            titleVisibility = 0;
            noGrade = false;
        }
        // The third row is shown only without a grade and without details.
        boolean thirdRowVisible;
        // Examples: grade 0 with showDetails false gives a VISIBLE third row, grade 0 with
        // showDetails true gives GONE, and grade 3 gives GONE whatever showDetails is.
        if ((dirtyFlags & 0x10L) != 0L) {
            thirdRowVisible = !showDetails;
        } else {
            thirdRowVisible = false;
        }
        final long thirdRowDirty = dirtyFlags & 0x6L;
        int thirdRowVisibility;
        if (thirdRowDirty != 0L) {
            if (!noGrade) {
                thirdRowVisible = false;
            }
            if (thirdRowDirty != 0L) {
                dirtyFlags |= (thirdRowVisible ? 1024L : 512L);
            }
            thirdRowVisibility = thirdRowVisible ? 0 : 8;
        } else {
            thirdRowVisibility = 0;
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            // The header and the second row share detailsVisibility, so both appear only when
            // showDetails is true. All three rows receive the same score.
            this.headerText.setVisibility(detailsVisibility);
            this.itemBinding.o.setVisibility(gradeVisibility);
            this.itemBinding.setState(grade);
            this.bodyText.setVisibility(bodyVisibility);
            BindingAdapters.setText(this.footerText, footerMessage);
            this.footerText.setTextColor(footerTextColor);
            final View footerText2 = this.footerText;
            // View.setBackground exists from API 16; older devices use the deprecated
            // setBackgroundDrawable with the same drawable.
            if (Build.VERSION.SDK_INT >= 16) {
                footerText2.setBackground(footerBackground);
            }
            else {
                footerText2.setBackgroundDrawable(footerBackground);
            }
            this.firstRowBinding.o.setVisibility(firstRowVisibility);
            this.firstRowBinding.setCount(score);
            this.secondRowBinding.o.setVisibility(detailsVisibility);
            this.secondRowBinding.setCount(score);
            this.thirdRowBinding.o.setVisibility(thirdRowVisibility);
            this.thirdRowBinding.setCount(score);
            this.titleText.setVisibility(titleVisibility);
        }
        // These child calls run on every pass, including passes where none of the views above were
        // updated.
        this.itemBinding.f();
        this.firstRowBinding.f();
        this.secondRowBinding.f();
        this.thirdRowBinding.f();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        // Invalidating the children as well marks each of them fully dirty, so their own views
        // rebind too, not just this binding's.
        this.itemBinding.invalidateAll();
        this.firstRowBinding.invalidateAll();
        this.secondRowBinding.invalidateAll();
        this.thirdRowBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only local slot 0 is handled, with o cast to IntValueBinding; in onChangeItemBinding
        // only n2 == 0 sets bit 0x1.
        if (n != 0) {
            return false;
        }
        return onChangeItemBinding((IntValueBinding) o, n2);
    }

    private boolean onChangeItemBinding(final IntValueBinding intValueBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setItemViewModel(@Nullable final ItemViewModel itemViewModel) {
        // Bit 0x2 falls in mask 0x6, so a new view model recomputes every derived value on the
        // next pass.
        this.itemViewModel = itemViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }
}
