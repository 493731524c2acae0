/*
 * Base type for the looper screen binding. It stores the views that a subclass constructor hands
 * in: the included record indicator, the pad grid, the number picker, the left and right pad
 * layouts and the toolbar. It also holds the looperState, viewModel and fragment variables that
 * LooperBindingImpl reads when it updates views and handles clicks. Only setLooperState and
 * setFragment are left for the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.k_2;
import androidx.gridlayout.widget.GridLayout;

import com.shawnlin.numberpicker.NumberPicker;

import cos.mos.cynelix.customviews.PadsLayout;
import cos.mos.cynelix.views.LooperFragment;

import app.cynelix.viewmodel2.PadEditorViewModel;
import app.cynelix.viewmodel2.RecorderViewModel;

public abstract class LooperBinding extends k_2 {

    public static final int DEFAULT_VALUE;

    public final RecordIndicatorBinding recordIndicator;
    public final GridLayout padGrid;
    public final NumberPicker numberPicker;
    /** numberPicker under the name LooperStateObserver uses. */
    public final NumberPicker bpmPicker;
    public final PadsLayout leftPads;
    public final PadsLayout rightPads;
    public final Toolbar toolbar;

    /**
     * LooperBindingImpl.e() forwards this to the record indicator whenever bit 0x8 or 0x20 is
     * pending.
     */
    public RecorderViewModel looperState;

    /**
     * LooperBindingImpl.e() reads segmentState from this for the title text; this type declares no
     * setter for it.
     */
    public PadEditorViewModel viewModel;

    /**
     * LooperBindingImpl.onClick reads this and drops record clicks while it is null.
     */
    public LooperFragment fragment;

    static {
        DEFAULT_VALUE = 0;
    }

    public LooperBinding(
            final Object bindingComponent,
            final View root,
            final RecordIndicatorBinding recordTitle,
            final GridLayout padGrid,
            final NumberPicker numberPicker,
            final PadsLayout leftPads,
            final PadsLayout rightPads,
            final Toolbar toolbar) {
        super(bindingComponent, root, 0x2);

        this.recordIndicator = recordTitle;
        this.padGrid = padGrid;
        this.numberPicker = numberPicker;
        this.bpmPicker = numberPicker;
        this.leftPads = leftPads;
        this.rightPads = rightPads;
        this.toolbar = toolbar;
    }

    public abstract void setLooperState(RecorderViewModel loopRecorder);

    public abstract void setFragment(LooperFragment fragment);
}
