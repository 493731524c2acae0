/*
 * Steps a colour highlight across pad buttons on the main thread. The constructor clears every
 * pad's colour and sets highlightIndex to the first non-null entry of colors. Only when such an
 * entry exists does it post DispatchRunnable kind 21 to the main-looper handler. TutorialObserver
 * clears this handler's queue before it replaces a highlighter.
 */
package app.tutorial2;

import app.databinding.PadButtonBinding;
import app.dispatch.DispatchRunnable;

import android.os.Handler;
import android.os.Looper;

import cos.mos.cynelix.pojos.Pad;

public final class PadColorHighlighter {
    public final Pad.Color[] colors;
    public final PadButtonBinding[] pads;
    public final Handler handler;
    public int highlightIndex;

    public PadColorHighlighter(final Pad.Color[] colors,
            final PadButtonBinding[] pads) {
        this.colors = colors;
        this.pads = pads;
        // Bound to the main looper, so the posted task runs on the UI thread that owns the pad
        // views.
        handler = new Handler(Looper.getMainLooper());
        highlightIndex = -1;
        for (PadButtonBinding pad : pads) {
            pad.padButton.setColor(null);
        }
        // With colors {null, c, null} the loop stops at index 1.
        for (int i = 0; i < this.colors.length; i++) {
            final Pad.Color color = this.colors[i];
            if (color != null) {
                highlightIndex = i;
                break;
            }
        }
        // All colours null, or an empty array: nothing is posted and the pads stay cleared.
        if (highlightIndex == -1) {
            return;
        }
        handler.post(new DispatchRunnable(this, 21));
    }

    /** highlightIndex as the highlight task (DispatchRunnable 21) reads and moves it. */
    public final int getCurrentIndex() {
        return highlightIndex;
    }

    public final void setCurrentIndex(int index) {
        highlightIndex = index;
    }
}
