/*
 * Binds a pack thumbnail and a play/pause button to a TrackState. Five setters each mark their own
 * bit. Four observable fields of the state (isActive, progress, isPreparing and duration) are
 * observed through local slots 0 to 3, and p() turns their change callbacks into bits 0x1, 0x2,
 * 0x4 and 0x8. e() snapshots and clears the flags, checks whether playbackState is null, picks the
 * real or default button values, builds the thumbnail URI from thumbnail.uri and the pack name,
 * and applies only the affected parts. Bit 0x200 from m() appears in every mask, so the first pass
 * sets all views.
 */
package app.databinding;

import android.net.Uri;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.r8.ObservableBoolean;
import androidx.databinding.r8.ObservableInt;
import androidx.databinding.k_2;

import com.facebook.drawee.view.SimpleDraweeView;

import app.cynelix.TrackState;
import app.cynelix.core.ThumbnailUris;
import cos.mos.cynelix.customviews.PlayPauseButton;
import cos.mos.cynelix.pojos.PackInfo;

/**
 * Item that displays the thumbnail of a pack together with a play/pause button.
 * <p>
 * Set play click listener to click events on the play button.
 * <p>
 * Set image click listener to click events on the thumbnail.
 * <p>
 * Set pack info and thumbnail to choose the image that is shown.
 * <p>
 * Set playback state to mirror the current playback on the button.
 */
public final class PackPreviewBinding extends k_2 {

    public PackInfo packInfo;
    public TrackState playbackState;
    public View.OnClickListener playClickListener;
    public View.OnClickListener imageClickListener;
    public ThumbnailUris thumbnail;

    public final PlayPauseButton playPauseButton;
    public final SimpleDraweeView thumbnailView;

    /**
     * Bits: 0x1 isActive, 0x2 progress, 0x4 isPreparing, 0x8 duration, 0x10 playbackState, 0x20
     * thumbnail, 0x40 packInfo, 0x80 play listener, 0x100 image listener, 0x200 full refresh. Bits
     * 0x400 to 0x20000 exist only in e()'s local copy.
     */
    public long dirtyFlags;

    public PackPreviewBinding(final View root) {
        super(null, root, 0x4);

        Object[] bindings = o(root, 3, null, null);

        this.dirtyFlags = -1L;

        this.playPauseButton = (PlayPauseButton) bindings[2];
        playPauseButton.setTag(null);
        this.thumbnailView = (SimpleDraweeView) bindings[1];
        thumbnailView.setTag(null);

        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        layout.setTag(null);

        u(root);
        m();
    }

    public final void setPlayClickListener(final View.OnClickListener listener) {
        this.playClickListener = listener;

        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }

        this.d(12);
        this.r();
    }

    public final void setImageClickListener(final View.OnClickListener listener) {
        this.imageClickListener = listener;

        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }

        this.d(14);
        this.r();
    }

    public final void setPackInfo(final PackInfo packInfo) {
        this.packInfo = packInfo;

        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }

        this.d(15);
        this.r();
    }

    public final void setPlaybackState(final TrackState playbackState) {
        this.playbackState = playbackState;

        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }

        this.d(17);
        this.r();
    }

    public final void setThumbnail(final ThumbnailUris thumbnail) {
        this.thumbnail = thumbnail;

        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }

        this.d(29);
        this.r();
    }

    @Override
    public final void e() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        TrackState playbackState = this.playbackState;
        ThumbnailUris thumbnail = this.thumbnail;
        PackInfo packInfo = this.packInfo;
        View.OnClickListener playClickListener = this.playClickListener;
        View.OnClickListener imageClickListener = this.imageClickListener;

        boolean notInUse = false;
        boolean viewModelIsActive = false;
        int viewModelProgress = 0;
        boolean viewModelIsPreparing = false;
        int viewModelDuration = 0;

        // The extra bits record whether each value comes from the playback state or its default.
        if ((dirtyFlags & 0x21fL) != 0L) {
            // When the state is null, each of the four button values below falls back to a default
            // instead of being read.
            notInUse = (playbackState) == (null);

            // Example: setPlaybackState with a non-null state gives 0x10, and 0x10 & 0x218 is
            // non-zero, so 0x400 is added and the duration block below runs. A null state adds
            // 0x800 instead, skipping the read.
            if ((dirtyFlags & 0x218L) != 0L) {
                if (notInUse) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            if ((dirtyFlags & 0x212L) != 0L) {
                if (notInUse) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }

            if ((dirtyFlags & 0x214L) != 0L) {
                if (notInUse) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }

            if ((dirtyFlags & 0x211L) != 0L) {
                if (notInUse) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }

        String packStringValue = null;
        Uri thumbnailViewSimpleDraweeViewUri = null;

        // 0x260 means the thumbnail (0x20), the pack info (0x40) or a full refresh changed.
        if ((dirtyFlags & 0x260L) != 0L) {
            if (packInfo != null) {
                packStringValue = packInfo.getName();
            }

            if (thumbnail != null) {
                Uri.Builder thumbnailBuilder = thumbnail.uri.buildUpon();
                thumbnailBuilder.appendPath("big_thumbnails");
                // Example: if the pack name is "Drums", the result is thumbnail.uri followed by
                // /big_thumbnails/Drums.jpg. If thumbnail is null, setImageURI below receives
                // null.
                thumbnailBuilder.appendPath(packStringValue + ".jpg");
                thumbnailViewSimpleDraweeViewUri = thumbnailBuilder.build();
            }
        }

        if ((dirtyFlags & 0x10000L) != 0L) {
            ObservableBoolean isActive = (playbackState != null) ? (playbackState.isActive) : (null);

            // Slot 0 is the localFieldId that p() routes to onPlayingChanged, so later changes of
            // isActive set bit 0x1. Slots 1 to 3 below match progress, isPreparing and duration in
            // the same way.
            this.w(0, isActive);

            if (isActive != null) {
                viewModelIsActive = isActive.l;
            }
        }

        if ((dirtyFlags & 0x1000L) != 0L) {
            ObservableInt progress = (playbackState != null) ? (playbackState.progress) : (null);

            this.w(1, progress);

            if (progress != null) {
                viewModelProgress = progress.l;
            }
        }

        if ((dirtyFlags & 0x4000L) != 0L) {
            ObservableBoolean isPreparing = (playbackState != null) ? (playbackState.isPreparing) : (null);

            this.w(2, isPreparing);

            if (isPreparing != null) {
                viewModelIsPreparing = isPreparing.l;
            }
        }

        if ((dirtyFlags & 0x400L) != 0L) {
            ObservableInt duration = (playbackState != null) ? (playbackState.duration) : (null);

            this.w(3, duration);

            if (duration != null) {
                viewModelDuration = duration.l;
            }
        }

        int playPauseButtonMax = 0;
        int playPauseButtonProgress = 0;
        boolean playPauseButtonIsPreparing = false;
        boolean playPauseButtonIsPlaying = false;

        if ((dirtyFlags & 0x218L) != 0L) {
            // Example: with a null state the button gets max 100, progress 0, not preparing and
            // not playing.
            playPauseButtonMax = (notInUse) ? (100) : (viewModelDuration);
        }
        if ((dirtyFlags & 0x212L) != 0L) {
            playPauseButtonProgress = (notInUse) ? (0) : (viewModelProgress);
        }
        if ((dirtyFlags & 0x214L) != 0L) {
            playPauseButtonIsPreparing = (notInUse) ? (false) : (viewModelIsPreparing);
        }
        if ((dirtyFlags & 0x211L) != 0L) {
            playPauseButtonIsPlaying = (notInUse) ? (false) : (viewModelIsActive);
        }

        if ((dirtyFlags & 0x212L) != 0L) {
            this.playPauseButton.setProgress(playPauseButtonProgress);
        }
        if ((dirtyFlags & 0x218L) != 0L) {
            this.playPauseButton.setMax(playPauseButtonMax);
        }
        if ((dirtyFlags & 0x211L) != 0L) {
            this.playPauseButton.setPlaying(playPauseButtonIsPlaying);
        }
        if ((dirtyFlags & 0x214L) != 0L) {
            this.playPauseButton.setPreparing(playPauseButtonIsPreparing);
        }
        // 0x280 means the play listener was set or a full refresh is pending. The image listener
        // uses 0x300 in the same way.
        if ((dirtyFlags & 0x280L) != 0L) {
            this.playPauseButton.setOnClickListener(playClickListener);
        }
        if ((dirtyFlags & 0x300L) != 0L) {
            this.thumbnailView.setOnClickListener(imageClickListener);
        }
        if ((dirtyFlags & 0x260L) != 0L) {
            this.thumbnailView.setImageURI(thumbnailViewSimpleDraweeViewUri);
        }
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void m() {
        synchronized (this) {
            // 0x200 is part of every mask in e(), so this single bit drives every view update on
            // the next pass.
            this.dirtyFlags = 0x200L;
        }

        this.r();
    }

    @Override
    public final boolean p(int localFieldId, Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onPlayingChanged(fieldId);
            }
            case 1: {
                return onProgressChanged(fieldId);
            }
            case 2: {
                return onPreparingChanged(fieldId);
            }
            case 3: {
                // Field id 0 on the duration slot marks bit 0x8, which masks 0x21f and 0x218 pick
                // up to reread the duration and reset the button maximum.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }

                    return true;
                }

                return false;
            }
        }

        return false;
    }

    /**
     * isActive changed: marks bit 0x1, which masks 0x21f and 0x211 pick up to recompute the
     * playing state.
     */
    public final boolean onPlayingChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }

            return true;
        }

        return false;
    }

    /**
     * isPreparing changed: marks bit 0x4 for masks 0x21f and 0x214.
     */
    public final boolean onPreparingChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }

            return true;
        }

        return false;
    }

    /**
     * progress changed: marks bit 0x2 for masks 0x21f and 0x212.
     */
    public final boolean onProgressChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }

            return true;
        }

        return false;
    }
}
