/*
 * Updates a progress item from an AppSetIdStorage state. The constructor casts an 11-slot view
 * array: slots 5 to 10 come from the id table, and slots 0 to 4 are the frame, loadingBar, count
 * text and two groups. setState marks bit 0x4. Two observable fields of the state are observed
 * through slots 0 and 1, and p() turns their changes into bits 0x1 and 0x2. e() then switches
 * which group is visible and writes the count as two-digit text and as loadingBar progress.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.r8.ObservableBoolean;
import androidx.databinding.r8.ObservableInt;

import appset.AppSetIdStorage;

import util.BindingAdapters;
import cos.mos.cynelix.R;

public final class ProgressItemBindingImpl extends ProgressItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.download_dialog_container, 5);
        sViewsWithIds.put(R.id.download_dialog_view6, 6);
        sViewsWithIds.put(R.id.download_dialog_cancel, 7);
        sViewsWithIds.put(R.id.download_dialog_left_icon, 8);
        sViewsWithIds.put(R.id.download_dialog_progress, 9);
        sViewsWithIds.put(R.id.download_dialog_view10, 10);
    }

    /**
     * Bits: 0x1 loading flag changed, 0x2 count changed, 0x4 state set, 0x8 full refresh from m().
     */
    public long dirtyFlags = -1L;

    public ProgressItemBindingImpl(final View root) {
        this(root, o(root, 11, null, sViewsWithIds));
    }

    private ProgressItemBindingImpl(final View root, final Object[] bindings) {
        // The slots come from sViewsWithIds. For example, slot 8 (download_dialog_left_icon)
        // becomes leftIcon, and slot 7 (download_dialog_cancel) becomes rightIcon.
        super(null, root,
                (ImageView) bindings[8],
                (ImageView) bindings[7],
                (ConstraintLayout) bindings[5],
                (Group) bindings[3],
                (ProgressBar) bindings[9],
                (TextView) bindings[2],
                (ProgressBar) bindings[1],
                (Group) bindings[4],
                (FrameLayout) bindings[0]);

        contentGroup.setTag(null);
        countText.setTag(null);
        loadingBar.setTag(null);
        secondaryGroup.setTag(null);
        frame.setTag(null);

        u(root);
        m();
    }

    @Override
    public final void setState(final AppSetIdStorage state) {
        this.state = state;

        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }

        this.d(24);
        this.r();
    }

    @Override
    public final void e() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AppSetIdStorage state = this.state;

        boolean stateIsPrimaryIsLoading = false;
        int stateIsPrimaryLoading = 0;
        String countTextTextViewValue = null;

        int viewContentGroupViewVisibility = 0;
        int secondaryGroupVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd means the loading flag changed, the state was set or a full refresh is pending.
            // 0xe below is the same with the count bit in place of the loading bit.
            if ((dirtyFlags & 0xdL) != 0L) {
                ObservableBoolean isLoading =
                        (state != null) ? ((ObservableBoolean) state.isPrimaryIsLoading) : (null);

                // Slot 0 is the localFieldId that p() routes to onFlagChanged, which sets bit 0x1.
                this.w(0, isLoading);

                if (isLoading != null) {
                    stateIsPrimaryIsLoading = isLoading.l;
                }

                dirtyFlags |= (stateIsPrimaryIsLoading) ? (0xa0L) : (0x50L);

                // Values 8, 0 and 4 are View.GONE, VISIBLE and INVISIBLE. When loading is true,
                // secondaryGroup is gone and contentGroup is shown; when false, secondaryGroup is
                // shown and contentGroup is invisible but keeps its space.
                secondaryGroupVisibility = (stateIsPrimaryIsLoading) ? (8) : (0);
                viewContentGroupViewVisibility = (stateIsPrimaryIsLoading) ? (0) : (4);
            }

            if ((dirtyFlags & 0xeL) != 0L) {
                ObservableInt primaryValue = null;

                if (state != null) {
                    primaryValue = (ObservableInt) state.isIdPrimary;
                }

                // Slot 1 is the localFieldId whose field id 0 change makes p() set bit 0x2.
                this.w(1, primaryValue);

                if (primaryValue != null) {
                    stateIsPrimaryLoading = primaryValue.l;
                }

                // The count is padded to at least two digits, so 7 becomes "07" and 123 stays
                // "123". With a null state or field the count is 0, which shows "00".
                countTextTextViewValue = String.format("%02d", stateIsPrimaryLoading);
            }
        }

        if ((dirtyFlags & 0xdL) != 0L) {
            this.contentGroup.setVisibility(viewContentGroupViewVisibility);
            this.secondaryGroup.setVisibility(secondaryGroupVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            BindingAdapters.setText(this.countText, countTextTextViewValue);
            // loadingBar shows the same integer that the count text displays.
            this.loadingBar.setProgress(stateIsPrimaryLoading);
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
            this.dirtyFlags = 0x8L;
        }

        this.r();
    }

    /**
     * A change is reported as handled only for field id 0 on slot 0 or slot 1, after setting bit
     * 0x1 or 0x2.
     */
    @Override
    public final boolean p(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onFlagChanged(fieldId);
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }

                    return true;
                }

                return false;
            }
        }

        return false;
    }

    public final boolean onFlagChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }

            return true;
        }

        return false;
    }
}
