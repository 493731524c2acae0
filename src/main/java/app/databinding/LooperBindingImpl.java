/*
 * Concrete looper binding. The constructor builds one array of views from two tables. Slot 2 is
 * the included record indicator binding, slots 3 to 8 are views found by id, slot 0 is the root
 * ConstraintLayout and slot 1 is the title TextView. Setters mark bits that e() later consumes.
 * e() sets the title from viewModel.segmentState, forwards looperState and a fixed click listener
 * to the indicator, and then calls f on it. Record clicks come back through onClick and go to the
 * fragment. k() and m() also check or reset the included binding, so the two bindings refresh
 * together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.c0_2;
import androidx.gridlayout.widget.GridLayout;

import com.shawnlin.numberpicker.NumberPicker;

import cos.mos.cynelix.R;
import cos.mos.cynelix.customviews.PadsLayout;
import cos.mos.cynelix.views.LooperFragment;

import app.cynelix.viewmodel2.PadEditorViewModel;
import app.cynelix.viewmodel2.RecorderViewModel;

import app.callback.ClickHandler;
import app.callback.ClickListener;

import util.BindingAdapters;

public final class LooperBindingImpl extends LooperBinding implements ClickHandler {

    public static final com.facebook.v_2 includedLayouts;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The 9 here matches the 9 slots requested when the constructor builds the view array.
        includedLayouts = new com.facebook.v_2(9);
        // The record_indicator entry names slot 2, the slot the constructor casts to
        // RecordIndicatorBinding.
        includedLayouts.r(0, new String[]{"record_indicator"}, new int[]{2}, new int[]{R.layout.record_indicator});

        sViewsWithIds = new SparseIntArray();
        // Each entry maps a layout id to the array slot that the constructor casts. For example,
        // fragment_looper_bpm_picker goes to slot 5, which becomes the NumberPicker.
        sViewsWithIds.put(R.id.fragment_looper_toolbar, 3);
        sViewsWithIds.put(R.id.fragment_looper_view4, 4);
        sViewsWithIds.put(R.id.fragment_looper_bpm_picker, 5);
        sViewsWithIds.put(R.id.fragment_looper_pad_grid, 6);
        sViewsWithIds.put(R.id.fragment_looper_pads_left, 7);
        sViewsWithIds.put(R.id.fragment_looper_pads_right, 8);
    }

    /**
     * Bits: 0x1 segmentState value changed, 0x2 observed field 1 changed, 0x4 fragment set, 0x8
     * looperState set, 0x20 full refresh from m(). All access is inside synchronized(this).
     */
    public long dirtyFlags = -1L;

    public final TextView titleView;

    public final ClickListener recordClickListener;

    public LooperBindingImpl(final View root) {
        // The array is built in this delegating call because Java allows no statements before
        // super(), and the super constructor needs the views.
        this(root, o(root, 9, includedLayouts, sViewsWithIds));
    }

    private LooperBindingImpl(final View root, final Object[] bindings) {
        super(null, root,
                (RecordIndicatorBinding) bindings[2],
                (GridLayout) bindings[6],
                (NumberPicker) bindings[5],
                (PadsLayout) bindings[7],
                (PadsLayout) bindings[8],
                (Toolbar) bindings[3]);

        // Links the included record indicator binding to this one.
        if (this.recordIndicator != null) {
            this.recordIndicator.t = this;
        }

        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        layout.setTag(null);
        this.titleView = (TextView) bindings[1];
        titleView.setTag(null);

        u(root);
        // This listener must exist before m() marks bit 0x20, because e() passes it to the
        // indicator under that bit. The id 1 comes back to onClick as num, and onClick treats
        // every id the same way.
        this.recordClickListener = new ClickListener(this, 1);
        m();
    }

    @Override
    public final void t(final c0_2 owner) {
        // Passes the same owner on to the included record indicator binding as well.
        super.t(owner);
        this.recordIndicator.t(owner);
    }

    @Override
    public final void setLooperState(final RecorderViewModel looperState) {
        this.looperState = looperState;

        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }

        this.d(20);
        this.r();
    }

    @Override
    public final void setFragment(final LooperFragment fragment) {
        this.fragment = fragment;

        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }

        this.d(2);
        this.r();
    }

    @Override
    public final void onClick(final View v, final int num) {
        LooperFragment fragment = this.fragment;

        // Clicks made before setFragment are dropped. Otherwise the shared model's onRecordClicked
        // runs and a "Loop"/"Record" event is logged.
        if ((fragment != null)) {
            fragment.sharedModel.onRecordClicked();
            fragment.recorderFactory.logEvent("Loop", "Record");
        }
    }

    @Override
    public final void e() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RecorderViewModel looperState = this.looperState;
        PadEditorViewModel viewModel = this.viewModel;
        // Stays null unless both the view model and its segmentState are present; in that case
        // setText receives null.
        String viewModelSegmentStateV = null;

        // 0x31 covers a segment value change (0x1), bit 0x10 and a full refresh (0x20).
        if ((dirtyFlags & 0x31L) != 0L) {
            androidx.lifecycle.D_2 viewModelSegmentState =
                    (viewModel != null) ? (viewModel.segmentState) : (null);

            // Slot 0 is the localFieldId that p() routes to onViewModelChanged, which sets bit
            // 0x1.
            this.v(0, viewModelSegmentState);

            if (viewModelSegmentState != null) {
                viewModelSegmentStateV = (String) viewModelSegmentState.d();
            }
        }

        // 0x28 means looperState was set (0x8) or a full refresh is pending (0x20).
        if ((dirtyFlags & 0x28L) != 0L) {
            this.recordIndicator.setViewModel(looperState);
        }
        // The listener is pushed only on a full refresh, because recordClickListener is final and
        // never changes after construction.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.recordIndicator.setClickListener(this.recordClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            BindingAdapters.setText(this.titleView, viewModelSegmentStateV);
        }

        // Called on every pass, whatever the flags, so the included binding runs its own pending
        // updates after this one.
        this.recordIndicator.f();
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Reports pending work if either this binding or the included record indicator still has
        // bits set.
        return this.recordIndicator.k();
    }

    @Override
    public final void m() {
        synchronized (this) {
            this.dirtyFlags = 0x20L;
        }

        // Resets the included binding too, so one m() call schedules both for a full refresh.
        this.recordIndicator.m();
        this.r();
    }

    @Override
    public final boolean p(int localFieldId, Object object, int fieldId) {
        // Only field id 0 of an observed slot sets a bit, and true is returned only in that case.
        switch (localFieldId) {
            case 0: {
                return onViewModelChanged(fieldId);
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

    public final boolean onViewModelChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }

            return true;
        }

        return false;
    }
}
