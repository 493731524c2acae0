/*
 * Holds the copyable state of a container drawable: an array of child drawables, the state sets
 * and transition entries used to pick among them, and cached size, padding, tint and filter
 * values. The copy constructor derives a new state from an existing one and defers each child that
 * has a ConstantState into delayedStates. Such a child is rebuilt only on demand, one slot at a
 * time by getChildDrawable or all at once by prepareDelayedDrawables. addDrawable appends children
 * and resets the cached measurements that computeConstantSize recomputes, and newDrawable hands
 * this state to a new ContainerDrawable.
 */
package app.animdrawable;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseArray;
import android.util.StateSet;

import collection.IntObjectMap;
import collection.StateBitMap;
import graphics.ThemeCompat;
import states.StateCompat;

public final class DrawableContainerState extends Drawable.ConstantState {
   public boolean mutated;
   public boolean autoMirrored;
   public boolean constantSizeDefault;
   public int opacity;
   public int tintLevel;
   public final DrawableContainer callback;
   public Resources resources;
   public int densityDpi;
   public int changingConfigurations;
   public int childChangingConfigurations;
   public boolean paddingCached;
   public boolean sizeCached;
   public int layoutDirection;
   public boolean hasTint;
   public ColorFilter colorFilter;
   public boolean hasColorFilter;
   public ColorStateList tintList;
   public PorterDuff.Mode tintMode;
   public boolean hasTintMode;
   public boolean hasOpticalBounds;
   public Rect padding;
   public boolean hasPadding;
   public int maxIntrinsicWidth;
   public int maxIntrinsicHeight;
   public int minWidth;
   public int minHeight;
   public boolean computedConstantSize;
   public int opticalInsetWidth;
   public boolean hasOpticalInsets;
   public boolean hasStates;
   public Drawable[] children;
   public int childCount;
   public SparseArray delayedStates;
   public int[][] stateSets;
   public StateBitMap stateSetCache;
   public IntObjectMap drawableCache;

   public DrawableContainerState(DrawableContainerState state, ContainerDrawable callback, Resources resources) {
      int index = 0;
      this.mutated = false;
      this.autoMirrored = false;
      this.constantSizeDefault = true;
      this.opacity = 0;
      this.tintLevel = 0;
      this.callback = callback;
      // Resources come from the argument first, then from the source state, and otherwise stay
      // null.
      if (resources != null) {
         this.resources = resources;
      } else if (state != null) {
         this.resources = state.resources;
      } else {
         this.resources = null;
      }

      int densityDpi;
      if (state != null) {
         densityDpi = state.densityDpi;
      } else {
         densityDpi = 0;
      }

      int densityMode = DrawableContainer.densityMode;
      // The resources' density overrides the copied one; a result of 0, as with no source and no
      // resources, falls back to 160.
      if (resources != null) {
         densityDpi = resources.getDisplayMetrics().densityDpi;
      }

      if (densityDpi == 0) {
         densityDpi = 160;
      }

      this.densityDpi = densityDpi;
      if (state != null) {
         this.changingConfigurations = state.changingConfigurations;
         this.childChangingConfigurations = state.childChangingConfigurations;
         this.paddingCached = true;
         this.sizeCached = true;
         this.mutated = state.mutated;
         this.autoMirrored = state.autoMirrored;
         this.constantSizeDefault = state.constantSizeDefault;
         this.layoutDirection = state.layoutDirection;
         this.opacity = state.opacity;
         this.tintLevel = state.tintLevel;
         this.hasTint = state.hasTint;
         this.colorFilter = state.colorFilter;
         this.hasColorFilter = state.hasColorFilter;
         this.tintList = state.tintList;
         this.tintMode = state.tintMode;
         this.hasTintMode = state.hasTintMode;
         this.hasOpticalBounds = state.hasOpticalBounds;
         // Padding and constant size are reused only when the density is unchanged; after a
         // density change hasPadding and computedConstantSize stay false, so both are recomputed.
         if (state.densityDpi == densityDpi) {
            if (state.hasPadding) {
               // A new Rect is made so that changing this state's padding does not alter the
               // source's.
               this.padding = state.padding != null ? new Rect(state.padding) : null;
               this.hasPadding = true;
            }

            if (state.computedConstantSize) {
               this.maxIntrinsicWidth = state.maxIntrinsicWidth;
               this.maxIntrinsicHeight = state.maxIntrinsicHeight;
               this.minWidth = state.minWidth;
               this.minHeight = state.minHeight;
               this.computedConstantSize = true;
            }
         }

         if (state.hasOpticalInsets) {
            this.opticalInsetWidth = state.opticalInsetWidth;
            this.hasOpticalInsets = true;
         }

         if (state.hasStates) {
            this.hasStates = true;
         }

         // A child with a ConstantState is not copied but recorded in delayedStates, to be
         // inflated later with this state's resources; a child without one is shared as the same
         // Drawable object.
         Drawable[] sourceChildren = state.children;
         this.children = new Drawable[sourceChildren.length];
         this.childCount = state.childCount;
         SparseArray sourceStates = state.delayedStates;
         if (sourceStates != null) {
            // Entries still pending in the source are cloned, so each state consumes its own map.
            this.delayedStates = sourceStates.clone();
         } else {
            this.delayedStates = new SparseArray(this.childCount);
         }

         int count = this.childCount;

         for(; index < count; ++index) {
            Drawable child = sourceChildren[index];
            if (child != null) {
               Drawable.ConstantState childState = child.getConstantState();
               if (childState != null) {
                  this.delayedStates.put(index, childState);
               } else {
                  this.children[index] = sourceChildren[index];
               }
            }
         }
      } else {
         // A fresh state starts with room for 10 children.
         this.children = new Drawable[10];
         this.childCount = 0;
      }

      // The copy refers to the source's stateSets array and its two caches rather than copying
      // them, so writes through one state show in the other, until addDrawable replaces a full
      // stateSets array.
      if (state != null) {
         this.stateSets = state.stateSets;
      } else {
         this.stateSets = new int[this.children.length][];
      }

      if (state != null) {
         this.stateSetCache = state.stateSetCache;
         this.drawableCache = state.drawableCache;
      } else {
         this.stateSetCache = new StateBitMap();
         this.drawableCache = new IntObjectMap();
      }
   }

   /**
    * Appends a child at index childCount and returns that index. When the arrays are full, both
    * grow by 10 slots: with childCount 10 and 10 slots, the new arrays have 20 slots and entries 0
    * to 9 are copied.
    */
   public final int addDrawable(Drawable drawable) {
      int index = this.childCount;
      if (index >= this.children.length) {
         int newSize = index + 10;
         Drawable[] grownChildren = new Drawable[newSize];
         Drawable[] oldChildren = this.children;
         if (oldChildren != null) {
            System.arraycopy(oldChildren, 0, grownChildren, 0, index);
         }

         this.children = grownChildren;
         int[][] grownStateSets = new int[newSize][];
         System.arraycopy(this.stateSets, 0, grownStateSets, 0, index);
         this.stateSets = grownStateSets;
      }

      // The child is mutated so it stops sharing state with other drawables from the same source,
      // then hidden and given this container's callback before it is stored.
      drawable.mutate();
      drawable.setVisible(false, true);
      drawable.setCallback(this.callback);
      this.children[index] = drawable;
      ++this.childCount;
      this.childChangingConfigurations |= drawable.getChangingConfigurations();
      // A new child invalidates the cached padding, optical insets, state flag and constant size,
      // so they are recomputed on next use.
      this.hasOpticalInsets = false;
      this.hasStates = false;
      this.padding = null;
      this.hasPadding = false;
      this.computedConstantSize = false;
      this.paddingCached = false;
      return index;
   }

   /**
    * Adds the drawable for the transition from fromId to toId and records it in stateSetCache
    * under a key with fromId in the high 32 bits and toId in the low 32. The value is the child
    * index, with bit 33 set when reversible. A reversible entry also gets the swapped key, with
    * bit 32 set as well. Example: fromId 1, toId 2, index 3, reversible: key (1<<32)|2 maps to
    * 3|(1L<<33), and key (2<<32)|1 maps to 3|(1L<<32)|(1L<<33).
    */
   public final int addDrawableForStates(int fromId, int toId, Drawable drawable, boolean reversible) {
      int index = this.addDrawable(drawable);
      long from = fromId;
      long to = toId;
      long key = from << 32 | to;
      long flags;
      if (reversible) {
         flags = 8589934592L;
      } else {
         flags = 0L;
      }

      StateBitMap cache = this.stateSetCache;
      long value = index;
      cache.put(key, value | flags);
      if (reversible) {
         this.stateSetCache.put(from | to << 32, 0x100000000L | value | flags);
      }

      return index;
   }

   /**
    * Finds the largest intrinsic width and height and the largest minimum width and height over
    * all children. Delayed children are inflated first because the loop reads every slot below
    * childCount. The intrinsic maxima start at -1, so with no children, or with only children
    * reporting -1, they stay -1; widths 24 and -1 give 24.
    */
   public final void computeConstantSize() {
      this.computedConstantSize = true;
      this.prepareDelayedDrawables();
      int count = this.childCount;
      Drawable[] drawables = this.children;
      this.maxIntrinsicHeight = -1;
      this.maxIntrinsicWidth = -1;
      this.minHeight = 0;
      this.minWidth = 0;

      for(int i = 0; i < count; ++i) {
         Drawable drawable = drawables[i];
         int size = drawable.getIntrinsicWidth();
         if (size > this.maxIntrinsicWidth) {
            this.maxIntrinsicWidth = size;
         }

         size = drawable.getIntrinsicHeight();
         if (size > this.maxIntrinsicHeight) {
            this.maxIntrinsicHeight = size;
         }

         size = drawable.getMinimumWidth();
         if (size > this.minWidth) {
            this.minWidth = size;
         }

         size = drawable.getMinimumHeight();
         if (size > this.minHeight) {
            this.minHeight = size;
         }
      }

   }

   /**
    * Returns true as soon as any child can apply a theme. Live children are asked only on API 21
    * and later, and an empty slot is answered from its pending ConstantState, so no delayed child
    * is inflated for this check.
    */
   @Override
   public final boolean canApplyTheme() {
      int count = this.childCount;
      Drawable[] drawables = this.children;

      for(int i = 0; i < count; ++i) {
         Drawable drawable = drawables[i];
         if (drawable != null) {
            boolean canApply;
            if (Build.VERSION.SDK_INT >= 21) {
               canApply = ThemeCompat.canApplyTheme(drawable);
            } else {
               canApply = false;
            }

            if (canApply) {
               return true;
            }
         } else {
            Drawable.ConstantState state = (Drawable.ConstantState)this.delayedStates.get(i);
            if (state != null && StateCompat.canApplyTheme(state)) {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * Inflates each pending child with this state's resources and, on API 23 and later, passes it
    * with layoutDirection to a_2.N. It then mutates the child, attaches the callback and stores it
    * in its slot. delayedStates becomes null afterwards, so a second call does nothing.
    */
   public final void prepareDelayedDrawables() {
      SparseArray states = this.delayedStates;
      if (states != null) {
         int size = states.size();

         for(int i = 0; i < size; ++i) {
            int key = this.delayedStates.keyAt(i);
            Drawable.ConstantState state = (Drawable.ConstantState)this.delayedStates.valueAt(i);
            Drawable[] drawables = this.children;
            Drawable drawable = state.newDrawable(this.resources);
            if (Build.VERSION.SDK_INT >= 23) {
               android.support.v4.media.session.a_2.N(drawable, this.layoutDirection);
            }

            Drawable child = drawable.mutate();
            child.setCallback(this.callback);
            drawables[key] = child;
         }

         this.delayedStates = null;
      }

   }

   /**
    * Returns the child in this slot, inflating it from delayedStates on first access the same way
    * prepareDelayedDrawables does and removing that pending entry; the map is dropped once it is
    * empty. Returns null when the slot is empty and nothing is pending for it.
    */
   public final Drawable getChildDrawable(int index) {
      Drawable existing = this.children[index];
      if (existing != null) {
         return existing;
      } else {
         SparseArray states = this.delayedStates;
         if (states != null) {
            int position = states.indexOfKey(index);
            if (position >= 0) {
               Drawable drawable = ((Drawable.ConstantState)this.delayedStates.valueAt(position)).newDrawable(this.resources);
               if (Build.VERSION.SDK_INT >= 23) {
                  android.support.v4.media.session.a_2.N(drawable, this.layoutDirection);
               }

               Drawable child = drawable.mutate();
               child.setCallback(this.callback);
               this.children[index] = child;
               this.delayedStates.removeAt(position);
               if (this.delayedStates.size() == 0) {
                  this.delayedStates = null;
               }

               return child;
            }
         }

         return null;
      }
   }

   /**
    * Returns the first of the first childCount children whose state set matches, or -1 if none
    * does, so earlier children take precedence over later matches.
    */
   public final int indexOfStateSet(int[] stateSet) {
      int[][] sets = this.stateSets;
      int count = this.childCount;

      for(int i = 0; i < count; ++i) {
         if (StateSet.stateSetMatches(sets[i], stateSet)) {
            return i;
         }
      }

      return -1;
   }

   /**
    * Includes the children's configurations that addDrawable accumulates.
    */
   @Override
   public final int getChangingConfigurations() {
      return this.changingConfigurations | this.childChangingConfigurations;
   }

   /**
    * Both variants build a ContainerDrawable on this same state; this one passes null resources.
    */
   @Override
   public final Drawable newDrawable() {
      return new ContainerDrawable(this, null);
   }

   @Override
   public final Drawable newDrawable(Resources resources) {
      return new ContainerDrawable(this, resources);
   }
}
