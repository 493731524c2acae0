/*
 * Holds the views of one pack list item as final fields set once by the constructor, along with
 * three mutable binding inputs (a TrackState, a ThumbnailUris and a PackInfo) that a concrete
 * subclass reads when it binds. Callers hand the item its TrackState through the abstract
 * setPackItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.r8.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.cynelix.core.ThumbnailUris;
import cos.mos.cynelix.customviews.PlayPauseButton;
import cos.mos.cynelix.pojos.PackInfo;
import app.cynelix.TrackState;

public abstract class PackItemBindingBase extends ViewDataBinding {

    public static final int sVersion = 0;

    public final ImageView badge;
    /**
     * The three input fields are public and non-final, unlike the view fields, so they can be
     * replaced after construction without rebuilding the binding.
     */
    public TrackState viewModel;
    public final TextView artistView;
    public final ImageView kitIcon;
    public final ImageView premiumIcon;
    public final TableLayout infoTable;
    public final PlayPauseButton playPauseButton;
    public final View overlay;
    public final ImageView thumbnail;
    public ThumbnailUris uriResolver;
    public final SimpleDraweeView coverImage;
    public final View divider;
    public PackInfo packInfo;
    public final TextView nameView;
    public final TableLayout detailTable;
    public final TextView countView;

    /**
     * Each view argument is stored in the field at the same position, so a subclass must pass them
     * in exactly this order. Swapping two ImageView arguments still compiles but binds the wrong
     * view.
     */
    public PackItemBindingBase(Object obj, View view, ImageView ImageView, TextView TextView, ImageView ImageView2, ImageView ImageView3, TableLayout TableLayout, PlayPauseButton PlayPauseButton, View View, ImageView ImageView4, SimpleDraweeView SimpleDraweeView, View View2, TextView TextView2, TableLayout TableLayout2, TextView TextView3) {
        super(obj, view, 4);
        this.badge = ImageView;
        this.artistView = TextView;
        this.kitIcon = ImageView2;
        this.premiumIcon = ImageView3;
        this.infoTable = TableLayout;
        this.playPauseButton = PlayPauseButton;
        this.overlay = View;
        this.thumbnail = ImageView4;
        this.coverImage = SimpleDraweeView;
        this.divider = View2;
        this.nameView = TextView2;
        this.detailTable = TableLayout2;
        this.countView = TextView3;
    }

    public abstract void setPackItem(TrackState playbackViewModel);
}
