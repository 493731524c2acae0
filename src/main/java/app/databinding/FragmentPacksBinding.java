/*
 * Declares the packs screen's views and the view model field that the implementing binding reads.
 * The subclass finds each view by index and passes it in, and the constructor stores them in final
 * fields, so each view field stays fixed for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.cynelix.viewmodel2.PackBrowserViewModel;

import com.facebook.drawee.view.SimpleDraweeView;

import cos.mos.cynelix.customviews.PlayPauseButton;

/**
 * Base for the packs screen layout. The 7 passed to super equals the number of observed slots, 0 to
 * 6, that FragmentPacksBindingImpl.p dispatches.
 */
public abstract class FragmentPacksBinding extends androidx.databinding.k_2 {

    /**
     * The parameter order differs from the field order; the subclass passes bindings[16], [8],
     * [5], [3], [2], [11], [0], [12] and [1] in that sequence.
     */
    public FragmentPacksBinding(Object bindingComponent, View root
        , @NonNull View rootView, @NonNull PlayPauseButton playPauseButton, @NonNull SimpleDraweeView coverImage, @NonNull Button retryButton
        , @NonNull ProgressBar loadingBar, @NonNull ImageView actionIcon, @NonNull ConstraintLayout rootLayout
        , @NonNull ImageView playIcon, @NonNull RecyclerView packList) {
        super(bindingComponent, root, 7);
        // In FragmentPacksBindingImpl this rootView is the view at bindings[16], not the layout
        // root; the root is rootLayout.
        this.rootView = rootView;
        this.playPauseButton = playPauseButton;
        this.coverImage = coverImage;
        this.retryButton = retryButton;
        this.loadingBar = loadingBar;
        this.actionIcon = actionIcon;
        this.rootLayout = rootLayout;
        this.playIcon = playIcon;
        this.packList = packList;
    }

    public static final int NO_ID = 0;
    /**
     * e() in the subclass reads this field. While it is null, every bound value falls back to
     * null, false or 0.
     */
    public PackBrowserViewModel packViewModel;
    @NonNull
    public final View rootView;


    @NonNull
    public final PlayPauseButton playPauseButton;
    /**
     * The implementation attaches retryCallback to this button, and onClick acts on it only after
     * a failed load.
     */
    @NonNull
    public final Button retryButton;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final SimpleDraweeView coverImage;
    @NonNull
    public final ImageView actionIcon;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The implementation shows this list only while the load state is LOADED and hides it
     * otherwise.
     */
    @NonNull
    public final RecyclerView packList;
}
