package autoscroll;

import android.view.animation.AnimationUtils;

/** Stand-in: androidx.core AutoScrollHelper.ClampedScroller (ramp up / down value over time). */
public class ClampedScroller {
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long deltaTime;
    public float stopValue;
    public int rampUpDuration = 500;
    public int effectiveRampDown = 500;
    public float targetVelocityY;

    public float getValueAt(long currentTime) {
        if (currentTime < startTime) return 0.0f;
        if (stopTime < 0 || currentTime < stopTime) {
            long elapsed = currentTime - startTime;
            return 0.5f * Math.max(0.0f, Math.min(1.0f, (float) elapsed / rampUpDuration));
        }
        long elapsedSinceEnd = currentTime - stopTime;
        return (1.0f - stopValue) + stopValue * Math.max(0.0f, Math.min(1.0f, (float) elapsedSinceEnd / effectiveRampDown));
    }

    public long now() {
        return AnimationUtils.currentAnimationTimeMillis();
    }
}
