/*
 * Shows a coloured beat marker. setColor picks both the image resource and a matching overlay
 * drawable. Each setter stores its flag and calls updateImageState, which packs the marked,
 * current and paused flags into a drawable state set. onDraw also paints the overlay, centred at
 * iconSize, but only when the beat is paused and marked and not current. The constructor sets
 * every indicator to RED, which assigns indicatorDrawable before any draw.
 */
package cos.mos.cynelix.customviews;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.facebook.imagepipeline.nativecode.b_2;

import cos.mos.cynelix.R;
import cos.mos.cynelix.pojos.Pad;

import app.ui.effects.ShapeOutlineProvider;

import m.w_2;

public class BeatIndicator extends w_2 {
    public Drawable indicatorDrawable;

    /**
     * Overlay side length in pixels: 18 dp converted with the display density, e.g. 36 px at
     * density 2.
     */
    public final int iconSize;

    public boolean marked = false;
    public boolean current = false;
    public boolean paused = false;

    /**
     * Reused state set. Active states fill the front slots and unused slots stay 0.
     */
    public final int[] drawableStates = new int[3];

    public BeatIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        setColor(Pad.Color.RED);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            setOutlineProvider(new ShapeOutlineProvider(this, 0));

        Resources r = context.getResources();
        iconSize = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18,
                r.getDisplayMetrics()));
    }

    public final void updateImageState() {
        drawableStates[0] = 0;
        drawableStates[1] = 0;
        drawableStates[2] = 0;
        // Example: current and paused set with marked clear gives {state_current, state_paused,
        // 0}.
        int pointer = 0;

        if (marked) {
            drawableStates[pointer] = cos.mos.cynelix.R.attr.state_marked;
            pointer++;
        }

        if (current) {
            drawableStates[pointer] = cos.mos.cynelix.R.attr.state_current;
            pointer++;
        }

        if (paused) {
            drawableStates[pointer] = cos.mos.cynelix.R.attr.state_paused;
        }

        setImageState(drawableStates, true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (paused && marked && !current) {
            // Each offset is half the spare space. A width of 100 with a 36 px icon gives bounds
            // 32 to 68, and an odd leftover pixel goes to the icon, e.g. width 101 gives 32 to 69.
            int sizeDiff = (getWidth() - iconSize) / 2;
            int sizeDiffH = (getHeight() - iconSize) / 2;
            indicatorDrawable.setBounds(sizeDiff, sizeDiffH, getWidth() - sizeDiff, getHeight() - sizeDiffH);
            indicatorDrawable.draw(canvas);
        }
    }

    public void setColor(Pad.Color color) {
        switch (color) {
            case RED:
                setImageResource(R.drawable.beat_red);
                indicatorDrawable = b_2.g(getContext(), R.drawable.indicator_red);
                break;
            case GREEN:
                setImageResource(R.drawable.beat_green);
                indicatorDrawable = b_2.g(getContext(), R.drawable.indicator_green);
                break;
            case CYAN:
                setImageResource(R.drawable.beat_cyan);
                indicatorDrawable = b_2.g(getContext(), R.drawable.indicator_cyan);
                break;
            case YELLOW:
                setImageResource(R.drawable.beat_yellow);
                indicatorDrawable = b_2.g(getContext(), R.drawable.indicator_yellow);
                break;
            // Any other colour keeps the previous image and overlay.
            default:
                break;
        }
    }

    public void setCurrent(boolean current) {
        this.current = current;
        updateImageState();
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
        updateImageState();
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
        // Invalidated because the overlay drawn in onDraw depends on paused, not only on the
        // drawable state.
        invalidate();
        updateImageState();
    }
}
