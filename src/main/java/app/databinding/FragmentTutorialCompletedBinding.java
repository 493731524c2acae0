/*
 * Declares the views and bindable variables for a layout with two included pack item bindings, two
 * Group views, a divider, a progress bar, a title, a subtitle and an image. The constructor only
 * stores the references it receives. Storing itemViewModel, state, fragment, packItems and packs
 * is left to the subclass through the five abstract setters.
 */
package app.databinding;

import app.cynelix.core.ThumbnailUris;
import app.cynelix.viewmodel2.PackViewModel;
import app.cynelix.TrackState;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.r8.ViewDataBinding;

import cos.mos.cynelix.pojos.PackInfo;
import cos.mos.cynelix.views.TutorialCompletedFragment;

public abstract class FragmentTutorialCompletedBinding extends ViewDataBinding {

    public static final int LAYOUT_ID = 0;

    /**
     * These fields are public, so code holding the binding can read them directly; assigning them
     * directly bypasses the setters.
     */
    public PackViewModel itemViewModel;
    public ThumbnailUris state;
    public TutorialCompletedFragment fragment;
    public TrackState[] packItems;
    public PackInfo[] packs;

    public final View divider;
    public final Group group;
    public final TextView titleView;
    /**
     * Both pack items are bindings of their own rather than plain views, so their views are
     * reached through them.
     */
    public final PackItemBinding firstPackItem;
    public final PackItemBinding secondPackItem;
    public final Group packGroup;
    public final ProgressBar progressBar;
    public final TextView subtitle;
    public final ImageView image;

    public FragmentTutorialCompletedBinding(Object bindingComponent, View view, View divider, Group group,
                                            TextView titleView, PackItemBinding firstPackView, PackItemBinding secondPackView, Group packGroup, ProgressBar progressBar,
                                            TextView subtitle, ImageView image) {
        super(bindingComponent, view, 4);

        this.divider = divider;
        this.group = group;
        this.titleView = titleView;
        this.firstPackItem = firstPackView;
        this.secondPackItem = secondPackView;
        this.packGroup = packGroup;
        this.progressBar = progressBar;
        this.subtitle = subtitle;
        this.image = image;
    }

    public abstract void setViewModel(PackViewModel viewModel);

    public abstract void setState(ThumbnailUris state);

    public abstract void setFragment(TutorialCompletedFragment fragment);

    public abstract void setPackItems(TrackState[] packItems);

    public abstract void setPacks(PackInfo[] packs);

}
