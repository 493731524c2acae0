/*
 * Drives an AnimationDrawable's frames with an ObjectAnimator that steps the drawable's
 * currentIndex property from the first frame to the last, or backwards when reversed. A
 * FrameInterpolator built from the same drawable sets both the duration and the pacing, and start,
 * stop and reverse forward to that one animator.
 */
package app.animdrawable;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;

import animation.AnimatorCompat;
import errors.FatalErrors;

public final class AnimationDrawableWrapper extends FatalErrors {
   public final boolean reversible;
   public final ObjectAnimator animator;

   public AnimationDrawableWrapper(AnimationDrawable drawable, boolean reversed, boolean reversible) {
      super(12);
      // For a drawable with no frames this is -1, so the animator runs from 0 to -1, or from -1 to
      // 0 when reversed.
      int lastFrame = drawable.getNumberOfFrames() - 1;
      int fromFrame = 0;
      int toFrame = lastFrame;
      if (reversed) {
         fromFrame = lastFrame;
         toFrame = 0;
      }

      FrameInterpolator interpolator = new FrameInterpolator(drawable, reversed);
      ObjectAnimator frameAnimator = ObjectAnimator.ofInt(drawable, "currentIndex", new int[]{fromFrame, toFrame});
      if (Build.VERSION.SDK_INT >= 18) {
         // Auto-cancel lets a newly started animator on the same target and property cancel this
         // one; the call is skipped before API 18.
         AnimatorCompat.setAutoCancel(frameAnimator, true);
      }

      frameAnimator.setDuration(interpolator.duration);
      frameAnimator.setInterpolator(interpolator);
      this.reversible = reversible;
      this.animator = frameAnimator;
   }

   @Override
   public final boolean isReversible() {
      return this.reversible;
   }

   @Override
   public final void reverse() {
      this.animator.reverse();
   }

   @Override
   public final void start() {
      this.animator.start();
   }

   @Override
   public final void stop() {
      this.animator.cancel();
   }
}
