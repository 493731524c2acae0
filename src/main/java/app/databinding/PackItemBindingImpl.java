/*
 * Binds one row of a pack list: pack details from packInfo, a cover URI built by uriResolver, and
 * live playback state from a TrackState view model. Observers of four TrackState fields report
 * through onFieldChange, which sets one bit each, while setPackItem and invalidateAll set wider
 * bits. executeBindings takes and clears the bits, works out each value only under its mask, falls
 * back to fixed values when there is no view model, and calls only the setters whose masks are
 * hit.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.r8.ObservableBoolean;
import androidx.databinding.r8.ObservableInt;
import androidx.databinding.r8.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import util.BindingAdapters;
import app.cynelix.core.ThumbnailUris;
import cos.mos.cynelix.R;
import cos.mos.cynelix.customviews.PlayPauseButton;
import cos.mos.cynelix.pojos.PackInfo;
import app.cynelix.TrackState;
import app.tutorial.PackListAdapter;

/**
 * Bits 1, 2, 4 and 8 come from field ids 0 to 3 and drive playing, preparing, progress and max.
 * 0x10 is the viewModel and 0x80 is a full rebind.
 */
public final class PackItemBindingImpl extends PackItemBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ImageView previewIcon;
    /**
     * Starts at -1 so that every bit counts as pending until the constructor's invalidateAll
     * narrows the flags to 0x80.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 10 to 15 are found by id. The lower slots of the 16 are not listed here.
        sViewsWithIds.put(R.id.badge_column, 10);
        sViewsWithIds.put(R.id.cover_image, 11);
        sViewsWithIds.put(R.id.thumbnail, 12);
        sViewsWithIds.put(R.id.info_column, 13);
        sViewsWithIds.put(R.id.overlay, 14);
        sViewsWithIds.put(R.id.progress_view, 15);
    }

    public PackItemBindingImpl(View root) {
        // 16 slots, 0 to 15, where 15 is the highest slot mapped by id.
        this(root, ViewDataBinding.o(root, 16, null, sViewsWithIds));
    }

    // The view bindings are looked up once and shared by all the casts below.
    private PackItemBindingImpl(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[3], (TextView) bindings[6], (ImageView) bindings[9], (ImageView) bindings[5], (TableLayout) bindings[13], (PlayPauseButton) bindings[8], (View) bindings[15], (ImageView) bindings[10], (SimpleDraweeView) bindings[1], (View) bindings[11], (TextView) bindings[4], (TableLayout) bindings[12], (TextView) bindings[7]);
        ImageView imageView = (ImageView) bindings[14];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.previewIcon = (ImageView) bindings[2];
        this.previewIcon.setTag(null);
        this.badge.setTag(null);
        this.artistView.setTag(null);
        this.kitIcon.setTag(null);
        this.premiumIcon.setTag(null);
        this.playPauseButton.setTag(null);
        this.coverImage.setTag(null);
        this.nameView.setTag(null);
        this.countView.setTag(null);
        u(root);
        // invalidateAll runs last, after every view is in place, and sets 0x80 so the first pass
        // binds all views.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means pending.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 (0x80) is in every mask below, so a full invalidation redraws every view.
            this.mDirtyFlags = 128L;
        }
        r();
    }

    /**
     * Slots match the w() calls in executeBindings: 0 isActive, 1 isPreparing, 2 progress, 3
     * duration. onChangeCount handles slot 2, so its bit 0x4 falls in the progress mask 0x94 and
     * not under the count text.
     */
    @Override
    public final boolean onFieldChange(int i, final Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangePlaying(i2);
            case 1:
                return onChangePreparing(i2);
            case 2:
                return onChangeCount(i2);
            case 3:
                // Only change id 0 marks field 3. Other ids are ignored and report no change.
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Bit 0x4 reruns only setProgress; the count text sits under 0xC0, and this bit does not
     * refresh it.
     */
    public final boolean onChangeCount(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is in 0x92, the preparing mask.
     */
    public final boolean onChangePreparing(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 is in 0x91, the playing mask.
     */
    public final boolean onChangePlaying(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under one lock, so a change during the pass sets its
            // bit again for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The three inputs are read once, so the whole pass sees one consistent set even if a
        // setter runs meanwhile.
        TrackState viewModel = this.viewModel;
        ThumbnailUris h = this.uriResolver;
        PackInfo k = this.packInfo;

        boolean noViewModel;
        // 0x9F covers the four field bits, the viewModel and a full rebind. Each sub-mask then
        // records, as a pair of bits, whether viewModel was null for its own control.
        if ((dirtyFlags & 0x9FL) != 0L) {
            noViewModel = viewModel == null;
            if ((dirtyFlags & 0x94L) != 0L) {
                // The lower bit of each pair (0x1000, 0x4000, 0x10000, 0x40000) means a non-null
                // view model, and that bit lets the field be read below. For example, playing
                // dirty (0x1) with a view model sets 0x10000, so isActive is read.
                dirtyFlags |= noViewModel ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x92L) != 0L) {
                dirtyFlags |= noViewModel ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x91L) != 0L) {
                dirtyFlags |= noViewModel ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x98L) != 0L) {
                dirtyFlags |= noViewModel ? 0x80000L : 0x40000L;
            }
        } else {
            noViewModel = false;
        }

        String countText;
        Uri thumbnailUri;
        String name;
        String artist;
        int kitIconResId;
        int previewVisibility;
        int premiumVisibility;
        boolean premium;
        // 0xC0 gates the packInfo texts and icons. The cover uri uses the wider mask 0xE0.
        if ((dirtyFlags & 0xE0L) != 0L) {
            // With only 0x20 set, the texts take placeholder values that never reach a view,
            // because their setters share the 0xC0 guard; the cover URI is still rebuilt.
            if ((dirtyFlags & 0xC0L) != 0L) {
                int iconIndex;
                int completed;
                int total;
                boolean preview;
                if (k != null) {
                    iconIndex = k.getCategory();
                    name = k.getDisplayName();
                    artist = k.getAuthor();
                    completed = k.getTotalFinished();
                    total = k.getTutorialCount();
                    // preview holds isNewNotInstalled() and premium holds isFree(); the names
                    // below follow these values.
                    preview = k.isNewNotInstalled();
                    premium = k.isFree();
                } else {
                    name = null;
                    artist = null;
                    iconIndex = 0;
                    completed = 0;
                    total = 0;
                    preview = false;
                    premium = false;
                }
                if ((dirtyFlags & 0xC0L) != 0L) {
                    dirtyFlags |= preview ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0xC0L) != 0L) {
                    // A pack that is not premium sets 0x400000, and that is the only way
                    // isPurchased is read below.
                    dirtyFlags |= premium ? 0x800800L : 0x400400L;
                }
                kitIconResId = ViewDataBinding.i(PackListAdapter.iconIds, iconIndex);
                // The count reads completed/total, e.g. 3 and 10 give "3/10". A null packInfo
                // gives "0/0".
                String prefix = completed + "/";
                // 0 shows and 8 hides, so the preview icon shows only for a new pack that is not
                // installed, and the premium icon only when isFree() is true.
                previewVisibility = preview ? 0 : 8;
                premiumVisibility = premium ? 0 : 8;
                countText = prefix + total;
            } else {
                countText = null;
                name = null;
                artist = null;
                kitIconResId = 0;
                previewVisibility = 0;
                premiumVisibility = 0;
                premium = false;
            }
            // The cover is keyed by getName(), while the name text uses getDisplayName().
            String coverPath = k != null ? k.getName() : null;
            // With a resolver but no packInfo, buildThumbnailUri still runs with a null coverPath.
            // With no resolver the uri is null.
            thumbnailUri = h != null ? h.buildThumbnailUri(coverPath) : null;
        } else {
            countText = null;
            thumbnailUri = null;
            name = null;
            artist = null;
            kitIconResId = 0;
            previewVisibility = 0;
            premiumVisibility = 0;
            premium = false;
        }

        boolean isActive = false;
        // Bit 0x10000 is set only for a non-null viewModel, so the playing field is read only
        // then.
        if ((dirtyFlags & 0x10000L) != 0L) {
            ObservableBoolean playing = viewModel != null ? viewModel.isActive : null;
            w(0, playing);
            if (playing != null) {
                isActive = playing.l;
            }
        }

        boolean purchased = false;
        // With a null packInfo, purchased stays false.
        if ((dirtyFlags & 0x400000L) != 0L && k != null) {
            purchased = k.isInstalled();
        }

        boolean isPreparingContent = false;
        // 0x4000 is set only when preparing, the view model or a full rebind is dirty and the view
        // model is non-null.
        if ((dirtyFlags & 0x4000L) != 0L) {
            ObservableBoolean preparing = viewModel != null ? viewModel.isPreparing : null;
            w(1, preparing);
            if (preparing != null) {
                isPreparingContent = preparing.l;
            }
        }

        int progress = 0;
        // 0x1000 likewise gates the read of progress through slot 2.
        if ((dirtyFlags & 0x1000L) != 0L) {
            ObservableInt progressField = viewModel != null ? viewModel.progress : null;
            w(2, progressField);
            if (progressField != null) {
                progress = progressField.l;
            }
        }

        int duration = 0;
        // 0x40000 gates the read of duration through slot 3.
        if ((dirtyFlags & 0x40000L) != 0L) {
            ObservableInt maxField = viewModel != null ? viewModel.duration : null;
            w(3, maxField);
            if (maxField != null) {
                duration = maxField.l;
            }
        }

        // Without a viewModel the button falls back to progress 0, not playing, not preparing and
        // a max of 100.
        if ((dirtyFlags & 0x94L) == 0L || noViewModel) {
            progress = 0;
        }
        if ((dirtyFlags & 0x92L) == 0L || noViewModel) {
            isPreparingContent = false;
        }
        if ((dirtyFlags & 0x91L) == 0L || noViewModel) {
            isActive = false;
        }
        // Trace: with duration dirty (0x8) and no view model, the max is 100; with a view model,
        // it is the field's value; with 0x98 clear, it is 0 and setMax is skipped.
        if ((dirtyFlags & 0x98L) != 0L) {
            if (noViewModel) {
                duration = 100;
            }
        } else {
            duration = 0;
        }

        int badgeVisibility;
        // The placeholder 0 used when 0xC0 is clear is never applied, since the visibility setter
        // below has the same guard.
        if ((dirtyFlags & 0xC0L) != 0L) {
            // Premium counts as purchased. The badge is gone (8) for premium and purchased packs
            // and shows only for a non-premium pack not yet purchased.
            if (premium) {
                purchased = true;
            }
            if ((dirtyFlags & 0xC0L) != 0L) {
                dirtyFlags |= purchased ? 0x200000L : 0x100000L;
            }
            // Trace: with isFree() false and isInstalled() false, purchased stays false and the
            // badge shows (0); if either is true, the badge is hidden (8).
            badgeVisibility = purchased ? 8 : 0;
        } else {
            badgeVisibility = 0;
        }

        if ((dirtyFlags & 0xC0L) != 0L) {
            this.previewIcon.setVisibility(previewVisibility);
            this.badge.setVisibility(badgeVisibility);
            BindingAdapters.setText(this.artistView, artist);
            this.kitIcon.setImageResource(kitIconResId);
            this.premiumIcon.setVisibility(premiumVisibility);
            BindingAdapters.setText(this.nameView, name);
            BindingAdapters.setText(this.countView, countText);
        }
        if ((dirtyFlags & 0x98L) != 0L) {
            // Each button property is set only when its own field, the viewModel or a full rebind
            // is flagged.
            this.playPauseButton.setMax(duration);
        }
        if ((dirtyFlags & 0x91L) != 0L) {
            this.playPauseButton.setPlaying(isActive);
        }
        if ((dirtyFlags & 0x92L) != 0L) {
            this.playPauseButton.setPreparing(isPreparingContent);
        }
        if ((dirtyFlags & 0x94L) != 0L) {
            // A progress tick alone (0x4) reaches only this setter.
            this.playPauseButton.setProgress(progress);
        }
        if ((dirtyFlags & 0xE0L) != 0L) {
            this.coverImage.setImageURI(thumbnailUri);
        }
    }

    @Override
    public final void setPackItem(TrackState playbackViewModel) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.viewModel = playbackViewModel;
        // 0x10 is in all four playback sub-masks, so a new viewModel reruns every playback block.
        synchronized (this) {
            this.mDirtyFlags |= 0x10;
        }
        d(17);
        r();
    }
}
