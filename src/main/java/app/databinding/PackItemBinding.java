/*
 * Binds one pack list row: PackInfo details (author, display name, category icon, installed badge,
 * cover thumbnail), two click listeners, and live playback state from a TrackState whose
 * observables drive a PlayPauseButton. Each setter stores its value, ORs one dirty bit (0x10 item,
 * 0x20 URI provider, 0x40 pack, 0x80 secondary listener, 0x100 primary listener) and requests a
 * rebind; observable changes arrive through onFieldChange as bits 0x1 to 0x8. executeBindings
 * reads and clears the flags under the lock, derives extra bits for the null and non-null view
 * model cases, and touches only the views whose masks match.
 */
package app.databinding;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.r8.ObservableBoolean;
import androidx.databinding.r8.ObservableInt;
import androidx.databinding.r8.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.cynelix.core.ThumbnailUris;
import cos.mos.cynelix.customviews.PlayPauseButton;
import cos.mos.cynelix.pojos.PackInfo;
import app.cynelix.TrackState;
import app.tutorial.PackListAdapter;
import util.BindingAdapters;

public final class PackItemBinding extends ViewDataBinding {

    @Nullable
    public PackInfo packInfo;
    @Nullable
    public TrackState viewModel;
    @Nullable
    public View.OnClickListener rootClickListener;
    @Nullable
    public View.OnClickListener actionClickListener;
    @Nullable
    public ThumbnailUris imageUriProvider;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView typeIcon;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final PlayPauseButton playButton;
    @NonNull
    public final View clickArea;
    @NonNull
    public final SimpleDraweeView coverImage;
    @NonNull
    public final TextView subtitleText;
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    public PackItemBinding(@NonNull View root) {
        // Four observable slots: 0 is isActive, 1 progress, 2 isPreparing and 3 duration, matching
        // the updateRegistration calls in executeBindings.
        super(null, root, 4);
        Object[] bindings = ViewDataBinding.o(root, 9, null, null);
        ImageView leftIcon = (ImageView) bindings[4];
        TextView titleText = (TextView) bindings[5];
        ImageView typeIcon = (ImageView) bindings[8];
        ImageView badgeIcon = (ImageView) bindings[3];
        PlayPauseButton playButton = (PlayPauseButton) bindings[6];
        View clickArea = (View) bindings[7];
        SimpleDraweeView coverImage = (SimpleDraweeView) bindings[1];
        TextView subtitleText = (TextView) bindings[2];

        // The constructor's closing invalidateAll overwrites this -1 with 0x200. That bit is part
        // of every input mask in executeBindings, so the first pass binds every view.
        dirtyFlags = -1L;

            this.leftIcon = leftIcon;
            this.titleText = titleText;
            this.typeIcon = typeIcon;
            this.badgeIcon = badgeIcon;
            this.playButton = playButton;
            this.clickArea = clickArea;
            this.coverImage = coverImage;
            this.subtitleText = subtitleText;
            this.rootLayout = ((ConstraintLayout) bindings[0]);

        rootLayout.setTag(null);
        this.leftIcon.setTag(null);
        this.titleText.setTag(null);
        this.typeIcon.setTag(null);
        this.badgeIcon.setTag(null);
        this.playButton.setTag(null);
        this.clickArea.setTag(null);
        this.coverImage.setTag(null);
        this.subtitleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public final void setOnPrimaryClickListener(@Nullable final View.OnClickListener listener) {
        rootClickListener = listener;

        synchronized (this) {
            dirtyFlags |= 0x100L;
        }

        notifyPropertyChanged(10);
        requestRebind();
    }

    public final void setOnSecondaryClickListener(@Nullable final View.OnClickListener listener) {
        actionClickListener = listener;

        synchronized (this) {
            dirtyFlags |= 0x80L;
        }

        notifyPropertyChanged(13);
        requestRebind();
    }

    public final void setPack(@Nullable final PackInfo info) {
        packInfo = info;

        synchronized (this) {
            dirtyFlags |= 0x40L;
        }

        notifyPropertyChanged(15);
        requestRebind();
    }

    public final void setItem(@Nullable final TrackState trackState) {
        viewModel = trackState;

        synchronized (this) {
            dirtyFlags |= 0x10L;
        }

        notifyPropertyChanged(17);
        requestRebind();
    }

    /**
     * Stores the ThumbnailUris provider. Bit 0x20 falls only in mask 0x260, so the next pass
     * rebuilds the cover image URI without touching the text views.
     */
    public final void setState(@Nullable final ThumbnailUris provider) {
        imageUriProvider = provider;

        synchronized (this) {
            dirtyFlags |= 0x20L;
        }

        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one dirty bit (0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8). Any other slot
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangePlaying(fieldId);
            case 1:
                return onChangeProgress(fieldId);
            case 2:
                return onChangePreparing(fieldId);
            case 3:
                return onChangeDuration((ObservableInt) object, fieldId);
        }
        return false;
    }

    public final boolean onChangePlaying(final int fieldId) {
        // In this handler and the three below, only fieldId 0 counts as a change; any other field
        // id leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized (PackItemBinding.this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeProgress(final int fieldId) {
        if (fieldId == 0) {
            synchronized (PackItemBinding.this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePreparing(final int fieldId) {
        if (fieldId == 0) {
            synchronized (PackItemBinding.this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDuration(final ObservableInt value, final int fieldId) {
        if (fieldId == 0) {
            synchronized (PackItemBinding.this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (PackItemBinding.this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final TrackState viewModel = this.viewModel;
        final ThumbnailUris imageUriProvider = this.imageUriProvider;
        final PackInfo packInfo = this.packInfo;
        final View.OnClickListener actionClickListener = this.actionClickListener;
        final View.OnClickListener rootClickListener = this.rootClickListener;

        boolean viewModelNotSet = false;
        // Mask 0x21f covers the four observable bits, the item bit 0x10 and 0x200. The nested
        // checks then record, for each observable, whether the view model is null (0x800, 0x20000,
        // 0x80000, 0x800000) or present (0x400, 0x10000, 0x40000, 0x400000), and the later blocks
        // test those derived bits.
        if ((dirtyFlags & 0x21fL) != 0) {
            viewModelNotSet = (viewModel == null);
            if ((dirtyFlags & 0x218L) != 0) {
                if (viewModelNotSet) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x212L) != 0) {
                if (viewModelNotSet) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x214L) != 0) {
                if (viewModelNotSet) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x211L) != 0) {
                if (viewModelNotSet) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        }
        Uri imageUri = null;
        boolean packInfoInstalled = false;
        String packInfoTitle = null;
        String packInfoAuthor = null;
        int typeIconRes = 0;
        int badgeVis = 0;
        // Mask 0x260 fires on a pack change, a provider change or invalidateAll. The text, icon
        // and badge values inside need only the pack (0x240), while the cover URI needs both the
        // pack and the provider.
        if ((dirtyFlags & 0x260L) != 0) {
            if ((dirtyFlags & 0x240L) != 0) {
                int category = 0;
                // With a null pack, category stays 0 and title, author and installed keep null,
                // null and false. The row then gets category 0's icon, null texts and a hidden
                // badge.
                if (packInfo != null) {
                    category = packInfo.getCategory();
                    packInfoTitle = packInfo.getDisplayName();
                    packInfoAuthor = packInfo.getAuthor();
                    packInfoInstalled = packInfo.isInstalled();
                }
                if ((dirtyFlags & 0x240L) != 0) {
                    // Each constant combines two bits: installed sets 0x200000 and 0x8000, and not
                    // installed sets 0x100000 and 0x4000. Of these, only 0x100000 is tested below,
                    // where it lets isFree be read.
                    dirtyFlags |= packInfoInstalled ? 2129920L : 1064960L;
                }
                typeIconRes = ViewDataBinding.getFromArray(PackListAdapter.iconIds, category);
                badgeVis = packInfoInstalled ? View.VISIBLE : View.GONE;
            }
            String packInfoThumb = null;
            if (packInfo != null) {
                packInfoThumb = packInfo.getName();
            }
            // Without a provider the URI stays null, and setImageURI at the end receives null.
            // With a provider but no pack, buildThumbnailUri is called with null.
            if (imageUriProvider != null) {
                imageUri = imageUriProvider.buildThumbnailUri(packInfoThumb);
            }
        }
        boolean trackIsPlaying = false;
        // The value is read, and updateRegistration pointed at the current isActive observable for
        // slot 0, only when a view model is present. The progress, isPreparing and duration blocks
        // below follow the same pattern for slots 1 to 3.
        if ((dirtyFlags & 0x400000L) != 0) {
            ObservableBoolean isActiveIsActive = null;
            if (viewModel != null) {
                isActiveIsActive = viewModel.isActive;
            }
            updateRegistration(0, isActiveIsActive);
            if (isActiveIsActive != null) {
                trackIsPlaying = isActiveIsActive.l;
            }
        }
        boolean thumbLoaded = false;
        // Bit 0x100000 is set only for a pack that is not installed, so isFree is consulted only
        // in that case; an installed pack forces thumbLoaded to true further down.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (packInfo != null) {
                thumbLoaded = packInfo.isFree();
            }
        }
        int progress = 0;
        if ((dirtyFlags & 0x10000L) != 0) {
            ObservableInt progressProgress = null;
            if (viewModel != null) {
                progressProgress = viewModel.progress;
            }
            updateRegistration(1, progressProgress);
            if (progressProgress != null) {
                progress = progressProgress.l;
            }
        }
        boolean trackIsPreparing = false;
        if ((dirtyFlags & 0x40000L) != 0) {
            ObservableBoolean isPreparingIsPreparing = null;
            if (viewModel != null) {
                isPreparingIsPreparing = viewModel.isPreparing;
            }
            updateRegistration(2, isPreparingIsPreparing);
            if (isPreparingIsPreparing != null) {
                trackIsPreparing = isPreparingIsPreparing.l;
            }
        }
        int trackDuration = 0;
        if ((dirtyFlags & 0x400L) != 0) {
            ObservableInt durationDuration = null;
            if (viewModel != null) {
                durationDuration = viewModel.duration;
            }
            updateRegistration(3, durationDuration);
            if (durationDuration != null) {
                trackDuration = durationDuration.l;
            }
        }
        if ((dirtyFlags & 0x218L) != 0) {
            if (viewModelNotSet) {
                // Without a view model the button falls back to fixed values. For example,
                // setItem(null) sets bit 0x10 and none of the four reads run, so the button gets
                // max 100, progress 0, preparing false and playing false.
                trackDuration = 100;
            }
        }
        if ((dirtyFlags & 0x212L) != 0) {
            if (viewModelNotSet) {
                progress = 0;
            }
        }
        if ((dirtyFlags & 0x214L) != 0) {
            if (viewModelNotSet) {
                trackIsPreparing = false;
            }
        }
        int leftIconVis = 0;
        if ((dirtyFlags & 0x240L) != 0) {

            // Worked cases: an installed pack gives a GONE left icon and a VISIBLE badge; a free
            // pack that is not installed gives GONE for both; a pack that is neither gives a
            // VISIBLE left icon and a GONE badge.
            if (packInfoInstalled) {
                thumbLoaded = true;
            }
            if ((dirtyFlags & 0x240L) != 0) {
                if (thumbLoaded) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if (thumbLoaded) {
                leftIconVis = 8;
            } else {
                leftIconVis = 0;
            }
        }
        if ((dirtyFlags & 0x211L) != 0) {
            if (viewModelNotSet) {
                trackIsPlaying = false;
            }
        }
        // Mask 0x300 is the primary listener bit plus 0x200, so the row's click listener is reset
        // only after setOnPrimaryClickListener or invalidateAll. Mask 0x280 works the same way for
        // the click area and the secondary listener.
        if ((dirtyFlags & 0x300L) != 0) {
            this.rootLayout.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.leftIcon.setVisibility(leftIconVis);
            BindingAdapters.setText(this.titleText, packInfoAuthor);
            this.typeIcon.setImageResource(typeIconRes);
            this.badgeIcon.setVisibility(badgeVis);
            BindingAdapters.setText(this.subtitleText, packInfoTitle);
        }
        // Each PlayPauseButton setter runs only for its own observable bit, the item bit or 0x200.
        // A progress change (bit 0x2) therefore updates only setProgress.
        if ((dirtyFlags & 0x218L) != 0) {
            this.playButton.setMax(trackDuration);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            this.playButton.setPlaying(trackIsPlaying);
        }
        if ((dirtyFlags & 0x214L) != 0) {
            this.playButton.setPreparing(trackIsPreparing);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            this.playButton.setProgress(progress);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.clickArea.setOnClickListener(actionClickListener);
        }
        if ((dirtyFlags & 0x260L) != 0) {
            this.coverImage.setImageURI(imageUri);
        }
    }
}
