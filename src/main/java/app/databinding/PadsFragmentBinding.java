/*
 * Holds the view references and variable slots for the pads screen's binding. The constructor
 * stores the bottom bar, coordinator, arrow and edge icons, snap scroll view, tab layout, pager,
 * play/pause button and background image. It also passes a count of 6 to the base constructor.
 * Only setTabsState and setPageState are abstract, left for a subclass to implement.
 * pagesViewModel and pages are plain public fields with no setter in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import app.cynelix.core.ThumbnailUris;
import app.cynelix.viewmodel2.PackBrowserViewModel;
import app.packs.PacksScreenBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.warm.tablayout.ExTabLayout;

import cos.mos.cynelix.customviews.PlayPauseButton;
import cos.mos.cynelix.customviews.SnapScrollView;

import java.util.List;

public abstract class PadsFragmentBinding extends androidx.databinding.r8.ViewDataBinding {
   public static final int INITIAL_VALUE = 0;
   public final LinearLayout bottomBar;
   public final CoordinatorLayout coordinator;
   public final ImageView leftArrow;
   /**
    * Unlike the view fields this is not final, so a subclass setter can replace it after
    * construction.
    */
   public PacksScreenBinder tabsState;
   public PackBrowserViewModel pagesViewModel;
   public final ImageView rightArrow;
   public final SnapScrollView snapScroll;
   public final ExTabLayout tabs;
   public final ViewPager pager;
   public final PlayPauseButton playPauseButton;
   /**
    * Not final either, so setPageState can replace it after construction.
    */
   public ThumbnailUris pageState;
   public final SimpleDraweeView backgroundImage;
   /**
    * A raw List, so its element type is not checked at compile time.
    */
   public List pages;
   public final ImageView startIcon;
   public final ImageView endIcon;

   public PadsFragmentBinding(Object bindingComponent, View root, LinearLayout bottomBar, CoordinatorLayout coordinator, ImageView leftArrow, ImageView rightArrow, SnapScrollView snapScroll, ExTabLayout tabs, ViewPager pager, PlayPauseButton playPauseButton, SimpleDraweeView backgroundImage, ImageView startIcon, ImageView endIcon) {
      super(bindingComponent, root, 6);
      this.bottomBar = bottomBar;
      this.coordinator = coordinator;
      this.leftArrow = leftArrow;
      this.rightArrow = rightArrow;
      this.snapScroll = snapScroll;
      this.tabs = tabs;
      this.pager = pager;
      this.playPauseButton = playPauseButton;
      this.backgroundImage = backgroundImage;
      this.startIcon = startIcon;
      this.endIcon = endIcon;
   }

   public abstract void setTabsState(PacksScreenBinder tabsState);

   public abstract void setPageState(ThumbnailUris pageState);
}
