/*
 * Adapts an Animatable to the start and stop calls of the FatalErrors base class: when kind is 0
 * the calls go straight to the wrapped Animatable, and any other kind casts it to
 * AnimatedVectorCompat first, so such a wrapper must be given an AnimatedVectorCompat.
 */
package app.animdrawable;

import android.graphics.drawable.Animatable;

import errors.FatalErrors;
import vector.AnimatedVectorCompat;

public final class AnimatableWrapper extends FatalErrors {
   public final int kind;
   public final Animatable animatable;

   public AnimatableWrapper(Animatable animatable, int kind) {
      super(12);
      this.kind = kind;
      this.animatable = animatable;
   }

   @Override
   public final void start() {
      switch(this.kind) {
      case 0:
         this.animatable.start();
         break;
      default:
         ((AnimatedVectorCompat)this.animatable).start();
      }

   }

   @Override
   public final void stop() {
      switch(this.kind) {
      case 0:
         this.animatable.stop();
         break;
      default:
         ((AnimatedVectorCompat)this.animatable).stop();
      }

   }
}
