/*
 * Draws a background filling the bounds with a square dot centred on top, and after start() moves
 * the dot's side from minSize to maxSize over 200 ms. run() recomputes the size from uptime since
 * start(), invalidates and reschedules itself every 16 ms; once 200 ms have passed it sets
 * maxSize, clears running and stops rescheduling. The dot is drawn on every frame.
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

public final class GrowDrawable extends Drawable implements Animatable, Runnable {
    public final Drawable dot;
    public final Drawable background;
    public final int minSize;
    public final int maxSize;
    public int currentSize;
    
    public boolean running;
    public long startTime;

    public GrowDrawable(Context context) {
        dot = com.facebook.imagepipeline.nativecode.b_2.g(context, R.drawable.record_grow_dot);
        background = com.facebook.imagepipeline.nativecode.b_2.g(context, R.drawable.record_grow_background);
        // minSize is read from the big dimension and maxSize from the small one, so the
        // interpolation runs from the first value toward the second.
        minSize = context.getResources().getDimensionPixelSize(R.dimen.record_dot_size_big);
        maxSize = context.getResources().getDimensionPixelSize(R.dimen.record_dot_size_small);
        currentSize = minSize;
    }

    @Override
    public void draw(Canvas canvas) {
    	background.draw(canvas);

        int x1 = (getBounds().width() - currentSize) / 2 + getBounds().left;
        int y1 = (getBounds().height() - currentSize) / 2 + getBounds().top;
        int x2 = x1 + currentSize;
        int y2 = y1 + currentSize;
        Drawable d = dot;
        d.setBounds(x1, y1, x2, y2);
        d.draw(canvas);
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

        Drawable bg = background;
        bg.setBounds(bounds);
    }

    @Override
    public void run() {
        long elapsedTime = SystemClock.uptimeMillis() - startTime;

        if (elapsedTime < 200L) {
            // The difference may be negative; e.g. minSize 20 and maxSize 10 at 50 ms give -10 ×
            // 50 / 200 + 20 = 17.5, rounded to 18.
            currentSize = Math.round((float) (maxSize - minSize) * elapsedTime / 200.0f + minSize);

            invalidateSelf();
            scheduleSelf(this, SystemClock.uptimeMillis() + 16L);
        } else {
        	running = false;
        	currentSize = maxSize;
        	invalidateSelf();
        }
    }

    @Override
    public void setAlpha(int alpha) {
        dot.setAlpha(alpha);
        background.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        dot.setColorFilter(colorFilter);
        background.setColorFilter(colorFilter);
    }

    @Override
    public void start() {
    	running = true;
    	// currentSize is not reset here; the first tick, about 16 ms later, recomputes it from
    	// minSize.
    	startTime = SystemClock.uptimeMillis();
    	scheduleSelf(this, SystemClock.uptimeMillis() + 16L);
    }

    @Override
    public void stop() {
    	running = false;
    	unscheduleSelf(this);
    }
}
