/*
 * Declares the views and inputs shared by the packs pager binding. The scroll view and arrow
 * images are fixed at construction, while the resolver, view-model array, pack-info array and
 * presenter are public mutable fields that subclasses read when binding. Subclasses supply
 * setPacks and setUriResolver.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.r8.ViewDataBinding;

import app.cynelix.core.ThumbnailUris;
import cos.mos.cynelix.customviews.SnapScrollView;
import cos.mos.cynelix.pojos.PackInfo;
import app.cynelix.TrackState;
import app.tutorial.PackItemHolder;

public abstract class PacksBindingBase extends ViewDataBinding {

    public static final int sVersion = 0;

    public ThumbnailUris uriResolver;
    public TrackState[] packViewModels;
    public final SnapScrollView scrollView;
    public final ImageView leftArrow;
    public final ImageView rightArrow;
    public PackInfo[] packInfos;
    /**
     * The subclass's click handling checks this for null before using it.
     */
    public PackItemHolder presenter;

    public PacksBindingBase(Object obj, View view, SnapScrollView snapScrollView, ImageView imageView, ImageView imageView2) {
        super(obj, view, 0);
        this.scrollView = snapScrollView;
        this.leftArrow = imageView;
        this.rightArrow = imageView2;
    }

    public abstract void setPacks(TrackState[] playbackViewModelArr);

    public abstract void setUriResolver(ThumbnailUris pdxUriResolver);
}
