/*
 * Draws a fixed 3-by-4 grid of twelve square pads, each shown on or off from a boolean array, with
 * a separate pair of drawables while the view is locked. onMeasure and onDraw use the same
 * pad-size formula so the height fits four rows exactly, and setData and setLocked change state
 * and then invalidate so onDraw repaints.
 */
package cos.mos.cynelix.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.imagepipeline.nativecode.b_2;
import cos.mos.cynelix.R;

public class TutorialPadsView extends View {
    public final int padMargin;
    public final Drawable lockedOnDrawable;
    public final Drawable lockedOffDrawable;
    public final Drawable onDrawable;
    public final Drawable offDrawable;
    /**
     * Pad states in row-major order, index x + 3 * y; always twelve entries, overwritten by
     * setData.
     */
    public final boolean[] padStates;
    public boolean locked = false;

    public TutorialPadsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.padStates = new boolean[12];
        this.padMargin = getContext().getResources().getDimensionPixelSize(R.dimen.tutorial_pads_margin);
        this.lockedOnDrawable = b_2.g(getContext(), R.drawable.tutorial_pad_locked_on);
        this.lockedOffDrawable = b_2.g(getContext(), R.drawable.tutorial_pad_locked_off);
        this.onDrawable = b_2.g(getContext(), R.drawable.tutorial_pad_on);
        this.offDrawable = b_2.g(getContext(), R.drawable.tutorial_pad_off);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.padStates == null) return;
        // Each pad is a square with padMargin on every side, so neighbours sit 2 * padMargin
        // apart: width 360 and margin 10 give pads of 100, and column 1 starts at 10 + 100 + 20 =
        // 130.
        int width = (getWidth() - padMargin * 2 * 3) / 3;
        for (int y = 0; y < 4; y++) {
            for (int x = 0; x < 3; x++) {
                int top = padMargin + y * (width) + padMargin * y * 2;
                int left = padMargin + x * (width) + padMargin * x * 2;
                int index = x + y * 3;
                Drawable d;
                if (locked) {
                    if (padStates[index]) d = lockedOnDrawable;
                    else d = lockedOffDrawable;
                } else {
                    d = padStates[index] ? onDrawable : offDrawable;
                }
                d.setBounds(left, top, left + width, top + width);
                d.draw(canvas);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int size = MeasureSpec.getSize(widthMeasureSpec);
        final int width = (size - padMargin * 2 * 3) / 3;
        // Height fits four rows of pads plus their margins: with the numbers above, 4 * 100 + 80 =
        // 480.
        final int h = width * 4 + padMargin * 2 * 4;
        setMeasuredDimension(resolveSizeAndState(size, widthMeasureSpec, 0),
                resolveSizeAndState(h, heightMeasureSpec, 0));
    }

    public void setData(boolean[] data) {
        // Only exactly twelve values are accepted; they are copied, so later changes to the
        // caller's array do not reach the view until setData is called again.
        if (data.length != 12) {
            throw new IllegalArgumentException("array's size must be 12");
        }
        for (int i = 0; i < padStates.length; i++) {
            padStates[i] = data[i];
        }
        invalidate();
    }

    public void setLocked(boolean value) {
        locked = value;
        invalidate();
    }
}
