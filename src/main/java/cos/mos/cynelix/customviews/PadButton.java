/*
 * A pad button drawn as a coloured image with optional overlays. A looping or looping-paused
 * drawable is centred at the big or small size, and a pulse drawable is timed against an
 * elapsedRealtime target. The drawable state set combines playing, highlighted and pressing, and
 * it is rebuilt whenever one of those changes. press, cancelPress and performClick report to the
 * AnimationCallback listener. startPulse marks the pad as playing and posts pulseRunnable 300 ms
 * later.
 */
package cos.mos.cynelix.customviews;

import exceptions.EmptyResultException;

import O.e0_2;

import app.ui.effects.AnimationCallback;

import app.dispatch.DispatchRunnable;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.imagepipeline.nativecode.b_2;

import cos.mos.cynelix.R;
import cos.mos.cynelix.pojos.Pad;

import m.w_2;

public class PadButton extends w_2 {
    public AnimationCallback listener;

    public final int defaultIconId = R.drawable.pad_default;
    /**
     * Both arrays are indexed by Pad.Color ordinal, so they must list colours in the enum's
     * declaration order.
     */
    public final int[] bigPadIds = {R.drawable.pad_big_red, R.drawable.pad_big_cyan, R.drawable.pad_big_green, R.drawable.pad_big_yellow};
    public final int[] smallPadIds = {R.drawable.pad_small_red, R.drawable.pad_small_cyan, R.drawable.pad_small_green, R.drawable.pad_small_yellow};

    public final Drawable loopingPausedDrawable;
    public final Drawable loopingDrawable;
    public final Drawable pulseDrawable;

    public final float bigSize;
    public final float smallSize;

    public Pad.Color color;

    /**
     * Starts true, so the constructor's setBigPad(true) returns early and only false reloads the
     * image and bounds.
     */
    public boolean bigPad = true;

    public boolean isLooping = false;
    public boolean isLoopingPaused = false;
    public boolean mutateDrawable;

    public boolean isAttached = false;
    public boolean isAnimating = false;
    public boolean hasTiming = false;

    /**
     * elapsedRealtime millisecond value at which the pulse reaches full size; onDraw measures the
     * remaining time against it.
     */
    public long targetTime;

    /**
     * Reused state set. Active states fill the front slots and the rest hold DEFAULT_STATE.
     */
    public final int[] stateArray = new int[3];
    public boolean playing = false;
    public boolean highlighted;
    public boolean pressing;

    public int touchCount = 0;
    public boolean touchCanceled = false;

    public final Matrix inverseMatrix = new Matrix();
    public boolean current = true;

    public final Rect paddingRect = new Rect();

    public final DispatchRunnable pulseRunnable = new DispatchRunnable(this, 2);

    public static final int DEFAULT_STATE;

    public PadButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setClickable(true);

        // This call needs neither the drawables nor the sizes loaded below. current is already
        // true from its initializer, so the pad starts fully opaque with its default image.
        setColor(null);

        loopingPausedDrawable = b_2.g(context, R.drawable.pad_looping_paused);
        loopingDrawable = b_2.g(context, R.drawable.pad_looping);
        pulseDrawable = b_2.g(context, R.drawable.pad_pulse);

        Resources res = context.getResources();
        bigSize = res.getDimension(R.dimen.pad_big_size);
        smallSize = res.getDimension(R.dimen.pad_small_size);

        // This comes after the drawables and sizes are loaded because setBigPad(false) calls
        // updateBounds, which reads both. mutateDrawable is read before setBigPad so that the
        // reloaded image honours it.
        if (attrs != null) {
            TypedArray set = null;
            try {
                set = context.obtainStyledAttributes(attrs, cos.mos.cynelix.R.styleable.PadButton);
                boolean bigPad = set.getBoolean(0, true);
                mutateDrawable = set.getBoolean(1, false);
                setBigPad(bigPad);
            } finally {
                if (set != null) {
                    set.recycle();
                }
            }
        }
    }

    private int getIndex() {
        ViewGroup parent = (ViewGroup) getParent();
        int len = parent.getChildCount();
        for (int i = 0; i < len; i++) {
            if (parent.getChildAt(i) == this) {
                return i;
            }
        }
        return -1;
    }

    private boolean getPressing() {
        return pressing;
    }

    private void setPressing(boolean isPressing) {
        if (pressing == isPressing) return;
        pressing = isPressing;
        updateStateDrawable();
    }

    public final void startPulse() {
        // Ignored unless attached. Removing before posting restarts the 300 ms delay on repeated
        // pulses, so only one pulseRunnable is pending.
        if (isAttached) {
            isAnimating = true;
            setIsPlaying(true);
            DispatchRunnable runnable = pulseRunnable;
            removeCallbacks(runnable);
            postDelayed(runnable, 300L);
        }
    }

    /** startPulse under the names the tutorial and pad observers use. */
    public final void pulse() {
        startPulse();
    }

    public final void blink() {
        startPulse();
    }

    public final void flash() {
        startPulse();
    }

    public final void cancelPress() {
        // Acts only while pressed, so the listener gets start at most once per press.
        if (getPressing()) {
            if (listener != null) {
                try {
                    listener.start();
                } catch (Exception e) {
                    throw new EmptyResultException(e, 5);
                }
            }
            setPressing(false);
        }
    }

    public final void press() {
        // A disabled pad tells the listener to reset and never enters the pressing state.
        if (!isEnabled()) {
            if (listener != null) listener.reset();
            return;
        }

        setPressing(true);
        if (listener != null) {
            try {
                listener.stop();
            } catch (Exception e) {
                throw new EmptyResultException(e, 5);
            }
        }
    }

    public final void updateAlpha() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // 77 of 255 is about 30 % opacity. Pads without a colour stay fully opaque even when
            // not current.
            setImageAlpha((current || color == null) ? 255 : 77);
        } else {
            //noinspection deprecation
            setAlpha((current || color == null) ? 255 : 77);
        }
    }

    public final void updateImage() {
        int iconId;
        if (bigPad) {
            if (color == null) {
                iconId = defaultIconId;
            } else {
                iconId = bigPadIds[color.ordinal()];
            }
        } else {
            if (color == null) {
                // A pad with no colour uses the first small image when small, but the default
                // image when big.
                iconId = smallPadIds[0];
            } else {
                iconId = smallPadIds[color.ordinal()];
            }
        }

        if (mutateDrawable) {
            // mutate() gives this view its own drawable state, so changes to it don't reach other
            // drawables loaded from the same resource.
            Drawable d = b_2.g(getContext(), iconId);
            d.mutate();
            setImageDrawable(d);
        } else {
            setImageResource(iconId);
        }
    }

    public Matrix getInverseMatrix2() {
        Matrix matrix = getMatrix();
        // Writes into the reused inverseMatrix, so the next call overwrites the returned object. A
        // non-invertible transform, such as scale 0, throws.
        if (!matrix.invert(inverseMatrix)) {
            throw new UnsupportedOperationException("matrix can not be inverted");
        }
        return inverseMatrix;
    }

    public final void updateBounds() {
        int intrinsicWidth = getWidth() - getPaddingRight() - getPaddingLeft();
        int intrinsicHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        float size = bigPad ? bigSize : smallSize;

        // Centres a size-by-size square in the padded area, e.g. 200 px of content with size 120
        // gives left 40 and right 160.
        int top = (int) (getPaddingTop() + (intrinsicHeight - size) / 2);
        int left = (int) (getPaddingLeft() + (intrinsicWidth - size) / 2);
        int bottom = (int) (top + size);
        int right = (int) (left + size);

        loopingDrawable.setBounds(left, top, right, bottom);
        loopingPausedDrawable.setBounds(left, top, right, bottom);
    }

    public final void updateStateDrawable() {
        stateArray[0] = DEFAULT_STATE;
        stateArray[1] = DEFAULT_STATE;
        stateArray[2] = DEFAULT_STATE;
        int i = 0;
        if (playing) {
            stateArray[i] = cos.mos.cynelix.R.attr.state_playing;
            i++;
        }
        if (highlighted) {
            stateArray[i] = cos.mos.cynelix.R.attr.state_highlighted;
            i++;
        }
        if (pressing) {
            stateArray[i] = cos.mos.cynelix.R.attr.state_pressing;
        }
        setImageState(stateArray, true);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttached = true;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(pulseRunnable);
        // Clears playing only when startPulse set it; the pending pulseRunnable is already
        // removed.
        if (isAnimating) {
            setIsPlaying(false);
            isAnimating = false;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isLooping) {
            if (isLoopingPaused) {
                loopingPausedDrawable.draw(canvas);
            } else {
                loopingDrawable.draw(canvas);
            }
        }

        // The pulse grows in before the target time and fades out after it
        if (hasTiming) {
            // Positive before the target, negative after it.
            long time = targetTime - SystemClock.elapsedRealtime();
            float fadeOut = time < 0 ? 1f : 1f;
            if (time < 0) {
                // After the target the alpha falls linearly over 400 ms: 200 ms late gives 1 -
                // 200/400 = 0.5, and 400 ms or later gives 0.
                fadeOut = Math.max(Math.min(1f + time / 400f, 1f), 0f);
            }
            pulseDrawable.setAlpha(Math.round(fadeOut * 255));

            float shrinkIn = 1f;
            // Before the target the pulse grows over the last 1000 ms: 500 ms early gives 0.5, and
            // 1000 ms or more gives 0, which draws nothing. At or after the target it stays at
            // full size.
            shrinkIn = Math.max(0f, Math.min(shrinkIn, 1f - time / 1000f));

            Drawable d = pulseDrawable;
            Rect r = paddingRect;
            d.getPadding(r);
            int intrinsicWidth = getWidth() - r.left - r.right;
            int intrinsicHeight = getHeight() - r.top - r.bottom;

            int shrinkedWidth = Math.round(intrinsicWidth * shrinkIn);
            int shrinkedHeight = Math.round(intrinsicHeight * shrinkIn);

            // Nothing is drawn while the scaled size rounds to zero.
            if (shrinkedWidth > 0 && shrinkedHeight > 0) {
                int paddingXDiff = (intrinsicWidth - shrinkedWidth) / 2;
                int paddingYDiff = (intrinsicHeight - shrinkedHeight) / 2;

                Drawable g = pulseDrawable;
                int left = r.left + paddingXDiff;
                int top = r.top + paddingYDiff;
                g.setBounds(left, top, left + shrinkedWidth, top + shrinkedHeight);
                pulseDrawable.draw(canvas);
            }
            // Keeps calling e0_2.y until 400 ms past the target, when the fade reaches zero.
            if (time > -400L) e0_2.y(this);
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        updateBounds();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both dimensions resolve from the width's size, so the pad asks to be square.
        int i = View.MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(View.resolveSizeAndState(i, widthMeasureSpec, 0),
                View.resolveSizeAndState(i, heightMeasureSpec, 0));
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBounds();
    }

    @Override
    public final boolean performClick() {
        AnimationCallback l = listener;
        // The listener hears release before the normal click handling runs.
        if (l != null) l.release();
        return super.performClick();
    }

    public void setBigPad(boolean b) {
        if (b == bigPad) return;
        bigPad = b;
        updateImage();
        updateBounds();
        // Only the looping drawables use the new bounds, so a redraw is needed only while they
        // show.
        if (isLooping) invalidate();
    }

    public void setColor(Pad.Color color) {
        this.color = color;
        updateImage();
        updateAlpha();
    }

    @Override
    public void setEnabled(boolean enabled) {
        boolean enabledBefore = isEnabled();
        super.setEnabled(enabled);
        // Comparing with the state from before super.setEnabled makes repeating the same value a
        // no-op.
        if (enabled == enabledBefore) return;

        // Disabling ends any press and clears the touch bookkeeping.
        if (!enabled) {
            cancelPress();
            touchCount = 0;
            touchCanceled = false;
        }
    }

    public void setIsCurrent(boolean current) {
        this.current = current;
        updateAlpha();
    }

    public void setIsHighlighted(boolean beat) {
        if (highlighted == beat) return;
        highlighted = beat;
        updateStateDrawable();
    }

    public void setIsPlaying(boolean playing) {
        if (this.playing == playing) return;
        this.playing = playing;
        updateStateDrawable();
    }

    public void setListener(AnimationCallback listener) {
        this.listener = listener;
    }

    public void setLooping(boolean looping) {
        if (isLooping == looping) return;
        isLooping = looping;
        invalidate();
    }

    public void setLoopingPaused(boolean b) {
        if (isLoopingPaused == b) return;
        isLoopingPaused = b;
        // The paused drawable is drawn only while looping.
        if (isLooping) invalidate();
    }

    public void setTimingTarget(long ms) {
        hasTiming = true;
        targetTime = ms;
        // The first redraw is scheduled 1100 ms before the target, just ahead of the 1000 ms grow
        // window. For example, a target 3000 ms away posts after 1900 ms, and a target less than
        // 1100 ms away redraws at once.
        long time = ms - 1100L;
        long currentMs = SystemClock.elapsedRealtime();
        if (time > currentMs) {
            postInvalidateDelayed(time - currentMs);
        } else {
            invalidate();
        }
    }

    static {
        DEFAULT_STATE = 0;
    }
}
