/*
 * Binds a layout whose one tracked view is a BeatIndicator, with no variables and no observed
 * fields, so a binding pass only clears dirtyFlags. The constructor looks up the view, clears its
 * tag and calls invalidateAll, and hasPendingBindings then reports true until executeBindings
 * runs.
 */
package app.databinding;

import android.view.View;

import cos.mos.cynelix.customviews.BeatIndicator;

public final class BeatIndicatorBinding extends androidx.databinding.r8.ViewDataBinding {
   public static final int INITIAL_VALUE = 0;
   public final BeatIndicator beatIndicator;
   public long dirtyFlags;

   public BeatIndicatorBinding(View view) {
      super((Object)null, view, 0);
      Object[] bindings = o(view, 1, null, null);
      this.beatIndicator = (BeatIndicator)bindings[0];
      this.beatIndicator.setTag((Object)null);
      this.dirtyFlags = -1L;
      setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No fields are observed (the base constructor gets a count of 0), so no change ever marks
      // this binding dirty.
      return false;
   }
}
