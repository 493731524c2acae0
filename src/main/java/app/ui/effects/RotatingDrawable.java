/*
 * Wraps one drawable and draws it rotated by angle degrees about the centre of its bounds, which
 * follow this drawable's bounds. Once started, run() adds 6 degrees, invalidates and reschedules
 * itself 16 ms later, about 375 degrees a second when callbacks arrive on time, until stop()
 * unschedules it.
 */
package app.ui.effects;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public final class RotatingDrawable extends Drawable implements Animatable, Runnable {
    public final Drawable drawable;
    public boolean running;
    public float angle = 0.0f;

    public RotatingDrawable(Drawable drawableTemp) {
        drawable = drawableTemp;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = drawable.getBounds();
        float px = (bounds.left + bounds.right) / 2.0f;
        float py = (bounds.top + bounds.bottom) / 2.0f;

        // save() and restore() keep the rotation from carrying over to whatever the caller draws
        // on the same canvas next.
        canvas.save();
        canvas.rotate(angle, px, py);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getOpacity() {
        return drawable.getOpacity();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        drawable.setBounds(bounds);
    }

    @Override
    public void run() {
        angle += 6.0f;
        invalidateSelf();
        scheduleSelf(this, SystemClock.uptimeMillis() + 16L);
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public void start() {
        // Restarting a running animation is ignored, so angle only goes back to 0 on a start()
        // after stop().
        if (running) return;

        running = true;
        angle = 0.0f;

        scheduleSelf(this, SystemClock.uptimeMillis() + 16L);
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }
}
