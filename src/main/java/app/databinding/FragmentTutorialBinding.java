/*
 * Declares the views and public variables that the tutorial screen's binding shares;
 * FragmentTutorialBindingImpl supplies the view lookup, the dirty-bit tracking and the setters.
 * The constructor stores the references it is handed. The exception is fadeView, which it looks up
 * itself by id inside the root view, so fadeView is null when the layout has no view with that id.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.r8.ViewDataBinding;

import cos.mos.cynelix.customviews.PadsLayout;
import cos.mos.cynelix.views.TutorialFragment;
import app.cynelix.viewmodel2.CyneLixViewModel;

public abstract class FragmentTutorialBinding extends ViewDataBinding {

    public static final int LAYOUT_ID = 0;

    public final TextView titleView;
    public final FrameLayout container;
    public final ImageView playButton;
    public final ImageView previewButton;
    public final ImageView hintView;
    public final ProgressBar progressBar;
    public final PadsLayout padsLayout;
    public final ImageView stopButton;
    public final Toolbar toolbar;
    /** The overlay that flashes when a tutorial ends (fragment_tutorial's fade_view). */
    public final View fadeView;

    public FragmentTutorialBinding(Object bindingComponent, View view, TextView titleView, FrameLayout container, ImageView playButton,
                                   ImageView previewButton, ImageView hintView, ProgressBar progressBar, PadsLayout padsLayout, ImageView stopButton,
                                   Toolbar toolbar) {
        super(bindingComponent, view, 3);

        this.titleView = titleView;
        this.container = container;
        this.playButton = playButton;
        this.previewButton = previewButton;
        this.hintView = hintView;
        this.progressBar = progressBar;
        this.padsLayout = padsLayout;
        this.stopButton = stopButton;
        this.toolbar = toolbar;
        this.fadeView = view.findViewById(cos.mos.cynelix.R.id.fade_view);
    }

    public abstract void setFragment(TutorialFragment fragment);

    public abstract void setProgress(int progress);

    /**
     * The subclass reads these in e and onClick. Assigning viewModel or isPlaying directly sets no
     * dirty bit, so the views show the new value only after some other change or a full rebind
     * reaches the matching masks.
     */
    public TutorialFragment fragment;
    public int progress;
    public CyneLixViewModel viewModel;
    public boolean isPlaying;
}
