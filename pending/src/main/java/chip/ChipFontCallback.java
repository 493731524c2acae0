/*
 * Reacts to asynchronous font loading for one of two targets chosen by kind: kind 0 means the
 * target is a Chip, and any other kind means it is a ChipSelectionState. The kind must match the
 * target's type, because each branch casts target without checking it.
 */
package chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import font.FontCallback;
import selection.ChipSelectionListener;
import selection.ChipSelectionState;

public final class ChipFontCallback extends FontCallback {
    public final int kind;
    public final Object target;

    private void unusedHook(int reason) {}

    public ChipFontCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFontRequestFailed(int reason) {
        // A failed load is ignored for a Chip; for a selection state it sets fallbackApplied and
        // notifies the listener, if the reference still yields one.
        switch (kind) {
            case 0: return;
            default:
                ChipSelectionState state = (ChipSelectionState) target;
                state.fallbackApplied = true;
                ChipSelectionListener listener = (ChipSelectionListener) state.listenerRef.get();
                if (listener != null) {
                    listener.onChanged();
                }
                return;
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fallback) {
        ChipContentDrawable chipDrawable;
        switch (kind) {
            case 0:
                Chip chip = (Chip) target;
                chipDrawable = chip.o;
                // Setting the text again applies it with the new typeface: the drawable's text
                // when shouldDrawText is set, otherwise the chip's current text; layout and redraw
                // follow so the new measurements take effect.
                chip.setText(chipDrawable.shouldDrawText ? chipDrawable.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                break;
            default:
                // A retrieval flagged as fallback leaves the state untouched; otherwise it is
                // handled exactly like a failure.
                if (fallback) break;
                ((ChipSelectionState)target).fallbackApplied = true;
                ChipSelectionListener listener = (ChipSelectionListener)((ChipSelectionState)target).listenerRef.get();
                if (listener != null) {
                    listener.onChanged();
                }
                break;
        }
    }
}
