/*
 * Binds a single pad button with no data. The constructor finds the button and flags a rebind, and
 * executeBindings just clears that flag without touching any view.
 */
package app.databinding;

import android.view.View;

import cos.mos.cynelix.customviews.PadButton;

/**
 * Binds a layout with a single pad button and nothing observed. A rebind only resets the dirty
 * flag to 0.
 */
public final class LooperPadItemBinding extends androidx.databinding.r8.ViewDataBinding {
   public static final int INITIAL_VALUE = 0;
   public final PadButton button;
   public long dirtyFlags;

   public LooperPadItemBinding(View view) {
      // Zero observed fields, which matches onFieldChange always returning false.
      super((Object)null, view, 0);
      Object[] bindings = o(view, 1, null, null);
      this.button = (PadButton)bindings[0];
      this.button.setTag((Object)null);
      this.dirtyFlags = -1L;
      setRootTag(view);
      // Sets the flag to 1, so hasPendingBindings reports true until the first executeBindings.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // No view is updated: clearing the flag is the whole pass, and afterwards
         // hasPendingBindings reports false.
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
         // Any nonzero value means pending, so 1 is enough here.
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
