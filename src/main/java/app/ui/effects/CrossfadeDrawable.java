/*
 * Transitions between two drawables in place over duration milliseconds: in the first half
 * fromDrawable shrinks about the centre from full size to nothing, in the second half toDrawable
 * grows from nothing to full size. run() derives progress in 0..1 from uptime since start(),
 * reschedules every 16 ms until progress reaches 1, and invalidates so draw() picks both scales
 * from progress. Before start() progress is 0 and fromDrawable shows at full size; stop() jumps to
 * the end state.
 */
package app.ui.effects;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public final class CrossfadeDrawable extends Drawable implements Animatable, Runnable {
    public final Drawable fromDrawable;
    public final Drawable toDrawable;
    public final int duration;
    public final Rect tempBounds = new Rect();
    public long startTime;
    public float progress;
    public boolean running;

    public CrossfadeDrawable(Drawable oldDrawable, Drawable newDrawable, int durationTemp) {
        fromDrawable = oldDrawable;
        toDrawable = newDrawable;
        duration = durationTemp;
    }
    
    // Shrinks the bounds by the given factor around their centre.
    public static void setScaledBounds(Rect originalBounds, Rect outBounds, float scale) {
        int newWidth = (int)(originalBounds.width() * scale);
        int newHeight = (int)(originalBounds.height() * scale);
        
        // The offset is rounded down, so an odd leftover widens the result: width 101 at scale 0.5
        // gives newWidth 50, offset 25 and a result 51 px wide.
        int xOffset = (originalBounds.width() - newWidth) / 2;
        int yOffset = (originalBounds.height() - newHeight) / 2;
        
        outBounds.left = (int)(originalBounds.left + xOffset);
        outBounds.right = (int)(originalBounds.right - xOffset);
        outBounds.top = (int)(originalBounds.top + yOffset);
        outBounds.bottom = (int)(originalBounds.bottom - yOffset);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        
        float factor1 = 0.0f;
        // At progress 0.25 factor1 is 0.5, so bounds 100 px wide draw fromDrawable 50 px wide; at
        // exactly 0.5 both factors are 0 and nothing is drawn.
        if (progress <= 0.5) {
            factor1 = (float)(1 - progress / 0.5);
        }

        if (factor1 > 0.0f) {
            setScaledBounds(bounds, tempBounds, factor1);
            fromDrawable.setBounds(tempBounds);
            fromDrawable.draw(canvas);
        }
        
        float factor2 = 0.0f;
        if (progress >= 0.5) {
            factor2 = (float)(progress / 0.5 - 1);
        }

        if (factor2 > 0.0f) {
            setScaledBounds(bounds, tempBounds, factor2);
            toDrawable.setBounds(tempBounds);
            toDrawable.draw(canvas);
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
    public void run() {
        progress = (float) (SystemClock.uptimeMillis() - startTime) / (float) duration;
        // Clamped so draw() ends with toDrawable at exactly full size; the callback chain stops
        // here.
        if (progress >= 1.0f) {
            progress = 1.0f;
            running = false;
        } else {
            scheduleSelf(this, SystemClock.uptimeMillis() + 16L);
        }
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        fromDrawable.setAlpha(alpha);
        toDrawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fromDrawable.setColorFilter(colorFilter);
        toDrawable.setColorFilter(colorFilter);
    }

    @Override
    public void start() {
        // A start() during a running fade is ignored rather than restarting it.
        if (running) return;

        startTime = SystemClock.uptimeMillis();
        running = true;
        progress = 0.0f;
        scheduleSelf(this, SystemClock.uptimeMillis() + 16L);
    }

    @Override
    public void stop() {
        unscheduleSelf(this);
        running = false;
        progress = 1.0f;
    }
}
