/*
 * Shows a timer text beside a record icon and forwards icon clicks to an outside listener. Changes
 * arrive as bits in dirtyFlags, either from the two setters or from p() for the view model's two
 * data holders. e() takes and clears the bits under the lock on this, then writes the text, the
 * visibility and the click handler. Each pass hands the holders it reads to v() under slots 0 and
 * 1, the numbers p() switches on.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.k_2;

import app.adapters.TextBindings;
import app.callback.ClickHandler;
import app.callback.ClickListener;
import app.cynelix.viewmodel2.RecorderViewModel;

/**
 * Binds the record indicator. The text follows the view model's timerText and is shown only while
 * isRecording is true. Bits: 1 timer value, 2 recording value, 4 viewModel, 8 click listener, 0x10
 * full rebind.
 */
public final class RecordIndicatorBinding extends k_2 implements ClickHandler {

    public final ImageView iconView;
    public final TextView titleView;
    /** iconView (the record icon) under the name DialogsObserver uses. */
    public final ImageView recordButton;

    /**
     * Click id 1. e() attaches it to iconView only on a full rebind, and it forwards to
     * clickListener through onClick().
     */
    public final ClickListener clickHandler;

    public View.OnClickListener clickListener;
    /**
     * Supplies timerText and isRecording. While it is null, the text is set to null and the null
     * isRecording local goes to k_2.s.
     */
    public RecorderViewModel viewModel;

    /**
     * -1 keeps every bit dirty until the constructor's m() sets 0x10.
     */
    public long dirtyFlags = -1L;

    public RecordIndicatorBinding(View view) {
        // The 2 matches the two slots, 0 and 1, that p() handles.
        super(null, view, 2);
        Object[] tags = o(view, 3, null, null);

        iconView = (ImageView) tags[1];
        titleView = (TextView) tags[2];
        recordButton = iconView;

        iconView.setTag(null);
        ((LinearLayout) tags[0]).setTag(null);
        titleView.setTag(null);

        u(view);
        clickHandler = new ClickListener(this, 1);
        m();
    }

    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 8 is in no mask of e(). onClick() reads clickListener at click time, so a new
            // listener needs no rebind.
            dirtyFlags |= 8L;
        }
        d(11);
        r();
    }

    public final void setViewModel(RecorderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        d(20);
        r();
    }

    /**
     * Slot 0 is the timerText holder passed to v() in e(). Only field id 0 marks bit 1.
     */
    public final boolean onChangeTitle(int id) {
        if (id == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void m() {
        synchronized (this) {
            // Assignment, not OR. 0x10 is inside both masks 0x15 and 0x16, so text, visibility and
            // the icon listener are all rebound.
            dirtyFlags = 0x10L;
        }
        r();
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean p(int id, Object data, int someInt) {
        switch (id) {
            case 0:
                return onChangeTitle(someInt);
            case 1:
                if (someInt == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void onClick(View view, int pos) {
        View.OnClickListener listener = this.clickListener;
        // Clicks that arrive before a listener is set are ignored.
        if (listener != null) {
            listener.onClick(view);
        }
    }

    @Override
    public final void e() {
        Boolean isRecording;
        int stateVisibility;
        String timerText;
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        timerText = null;
        isRecording = null;
        // 0 is View.VISIBLE, the state kept while recording.
        stateVisibility = 0;
        RecorderViewModel vm = viewModel;
        androidx.lifecycle.D_2 timerData;

        // 0x17 is the union of the timer mask 0x15 and the recording mask 0x16.
        if ((0x17L & mDirtyFlags) != 0) {
            // Example: setViewModel sets 4, which hits both 0x15 and 0x16, so text and visibility
            // are rewritten. An isRecording change sets only 2, which hits only 0x16, so only
            // visibility is rewritten.
            if ((mDirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                    timerData = vm.timerText;
                } else timerData = null;

                // Slot 0 here matches p()'s call to onChangeTitle.
                v(0, timerData);

                if (timerData != null) {
                    timerText = (String) timerData.d();
                } else timerText = null;
            }
            long recordingFlags = mDirtyFlags & 0x16L;
            if (recordingFlags != 0) {
                androidx.lifecycle.D_2 recordingData;
                if (vm != null) {
                    recordingData = vm.isRecording;
                } else recordingData = null;

                v(1, recordingData);

                // With no view model or holder, the still-null isRecording local is what reaches
                // k_2.s.
                boolean recording = k_2.s(recordingData != null ? (Boolean) recordingData.d() : isRecording);
                if (recordingFlags != 0) {
                    mDirtyFlags |= recording ? 64L : 32L;
                }
                if (!recording) {
                    // 8 is View.GONE, so the title is removed from layout, not just hidden, while
                    // not recording.
                    stateVisibility = 8;
                }
            }
        }
        if ((mDirtyFlags & 0x10L) != 0) {
            // Attached only on a full rebind. A later setClickListener takes effect through
            // onClick() without touching the view.
            iconView.setOnClickListener(clickHandler);
        }

        if ((mDirtyFlags & 0x15L) != 0) {
            TextBindings.setText(titleView, timerText);
        }

        if ((mDirtyFlags & 0x16L) != 0) {
            // Visibility is applied only under 0x16, so a timer change alone never resets it to
            // the visible default.
            titleView.setVisibility(stateVisibility);
        }
    }
}
