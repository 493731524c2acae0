/*
 * Holds the view references and variable slots for the main compose screen's binding, and leaves
 * the two view-model setters to a subclass that marks flags and requests a rebind. The constructor
 * stores each view it is given and passes a count of 6 to the base class, matching the six
 * observed local ids 0 to 5 that the subclass registers. recordButton is the same ImageView as
 * recordImage, so either name reaches one view.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.cynelix.viewmodel2.PackSelectViewModel;
import app.cynelix.viewmodel2.RecorderViewModel;

import cos.mos.cynelix.customviews.ABSwitcher;
import cos.mos.cynelix.customviews.PadsContainer;
import cos.mos.cynelix.views.MainFragment;

public abstract class MainFragmentBinding extends androidx.databinding.r8.ViewDataBinding {
   public static final int INITIAL_VALUE = 0;
   public final ABSwitcher switcher;
   public final CheckBox checkBox;
   /**
    * The subclass's click handling reads this; while it is null, taps on the bound images do
    * nothing.
    */
   public MainFragment fragment;
   public RecorderViewModel loopViewModel;
   public final ImageView playImage;
   public final ImageView stopImage;
   public final PadsContainer padsContainer;
   public final ImageView recordImage;
   public final TextView statusText;
   public final ImageView packImage;
   /** recordImage under the name MainObserver uses. */
   public final ImageView recordButton;
   /**
    * Source of the download, progress, selection and label values that the subclass observes.
    */
   public PackSelectViewModel mainViewModel;

   public MainFragmentBinding(Object bindingComponent, View root, ABSwitcher switcher, CheckBox checkBox, ImageView playImage, ImageView stopImage, PadsContainer padsContainer, ImageView recordImage, TextView statusText, ImageView packImage) {
      super(bindingComponent, root, 6);
      this.switcher = switcher;
      this.checkBox = checkBox;
      this.playImage = playImage;
      this.stopImage = stopImage;
      this.padsContainer = padsContainer;
      this.recordImage = recordImage;
      this.statusText = statusText;
      this.packImage = packImage;
      this.recordButton = recordImage;
   }

   public abstract void setLoopViewModel(RecorderViewModel loopViewModel);

   public abstract void setMainViewModel(PackSelectViewModel mainViewModel);
}
