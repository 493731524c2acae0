/*
 * Draws a background filling the bounds with a square dot centred on top. After start(), run()
 * recomputes the dot's size and visibility from uptime since start(), invalidates and reschedules
 * itself: for 200 ms the dot grows from minSize to maxSize in 16 ms steps, then it shows for the
 * first half of each second and hides for the second half.
 */
package app.ui.effects;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import cos.mos.cynelix.R;

public final class BlinkingDrawable extends Drawable implements Animatable, Runnable {
    public final Drawable background;
    public final Drawable dot;
    public final int minSize;
    public final int maxSize;
    public int currentSize;
    public boolean blinkOn = true;
    
    public boolean running;
    public long startTime;

    public BlinkingDrawable(Context context) {
        dot = com.facebook.imagepipeline.nativecode.b_2.g(context, R.drawable.record_blink_dot);
        background = com.facebook.imagepipeline.nativecode.b_2.g(context, R.drawable.record_blink_background);
        minSize = context.getResources().getDimensionPixelSize(R.dimen.record_dot_size_small);
        maxSize = context.getResources().getDimensionPixelSize(R.dimen.record_dot_size_big);
        currentSize = minSize;
    }

    @Override
    public void draw(Canvas canvas) {
        Drawable bg = background;
        bg.draw(canvas);

        if (blinkOn) {
            // Integer centring: with bounds 100 px wide and a 15 px dot, x1 is left + 42 and x2 is
            // left + 57, so an odd leftover pixel falls on the right.
            int x1 = (getBounds().width() - currentSize) / 2 + getBounds().left;
            int y1 = (getBounds().height() - currentSize) / 2 + getBounds().top;
            int x2 = x1 + currentSize;
            int y2 = y1 + currentSize;

            Drawable d = dot;
            d.setBounds(x1, y1, x2, y2);
            d.draw(canvas);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        // Only the background follows the bounds here; the dot's bounds are set on each draw from
        // currentSize.
        Drawable bg = background;
        bg.setBounds(bounds);
    }

    @Override
    public void run() {
        long elapsedTime = SystemClock.uptimeMillis() - startTime;

        if (elapsedTime < 200L) {
            // Linear growth; e.g. with minSize 10 and maxSize 20, 100 ms in gives 10 + 10 × 0.5 =
            // 15.
            currentSize = Math.round(minSize + (maxSize - minSize) * (elapsedTime / 200.0f));
        } else {
            currentSize = maxSize;
        }
        if (elapsedTime % 1000L < 500L) {
        	blinkOn = true;
        } else {
        	blinkOn = false;
        }
        invalidateSelf();

        if (elapsedTime < 200L) {
        	scheduleSelf(this, SystemClock.uptimeMillis() + 16L);
        } else {
        	// Wakes at the next multiple of 500 ms after start, where visibility flips: at 1300 ms
        	// elapsed the next call comes about 200 ms later, at 1500 ms, when the dot turns off.
        	scheduleSelf(this, SystemClock.uptimeMillis() + 500L - elapsedTime % 500L);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        background.setAlpha(alpha);
        dot.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        background.setColorFilter(colorFilter);
        dot.setColorFilter(colorFilter);
    }

    @Override
    public void start() {
    	startTime = SystemClock.uptimeMillis();
        running = true;
        currentSize = minSize;
        scheduleSelf(this, SystemClock.uptimeMillis() + 16L);
    }

    @Override
    public void stop() {
        unscheduleSelf(this);
        running = false;
    }
}
