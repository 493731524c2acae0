/*
 * Keeps one pack row in step with a TrackState and a LocalPackInfo, and turns its two click
 * targets into entering a pack or starting playback. Setters and the observable callbacks in p()
 * only OR bits into dirtyFlags under the lock on this. e() later takes and clears the bits, reads
 * the TrackState observables and writes each view only when a mask naming its inputs hits. Each
 * pass hands the observables it reads to w() under slots 0 to 3, the same numbers p() switches on.
 * Clicks read presenter when they happen and use its adapter position to index the pack list or
 * the loader.
 */
package app.databinding;

import app.cynelix.core.ThumbnailUris;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.r8.ObservableBoolean;
import androidx.databinding.r8.ObservableInt;
import androidx.databinding.k_2;

import com.facebook.drawee.view.SimpleDraweeView;

import cos.mos.cynelix.R;
import cos.mos.cynelix.customviews.PlayPauseButton;
import cos.mos.cynelix.pojos.LocalPackInfo;

import java.util.List;

import app.adapters.TextBindings;
import app.callback.ClickHandler;
import app.callback.ClickListener;
import app.cynelix.TrackEntry;
import app.cynelix.TrackState;
import app.cynelix.ValueHolder;
import app.cynelix.viewmodel2.PackListItem;
import app.cynelix.viewmodel2.PackListViewModel;
import app.tutorial.PackDetailHolder;
import app.tutorial2.GridFragment;
import app.util.IntAction;

/**
 * Binds one pack row: cover, name, author, an icon and a play/pause button that follow the bound
 * TrackState. Each dirtyFlags bit marks one changed input, and e() rebuilds only the views whose
 * inputs changed. Bits: 1 isActive, 2 progress, 4 isPreparing, 8 duration, 0x10 item, 0x20 cover
 * resolver, 0x200 full rebind.
 */
public final class RecentPacksItemBinding extends k_2 implements ClickHandler {

    public static final int layoutVersion;

    public final TextView authorText;
    public final ImageView iconView;
    public final View actionArea;
    public final PlayPauseButton playButton;
    public final SimpleDraweeView coverImage;
    public final TextView nameText;

    /**
     * Click id 2. e() attaches it to actionArea, and onClick() maps it to playback of the row's
     * position.
     */
    public final ClickListener playClickListener;
    /**
     * Click id 1. e() attaches it to rootLayout, and onClick() maps it to entering the pack at the
     * row's position.
     */
    public final ClickListener rowClickListener;

    /**
     * Read only in e() for name, author and the cover's pack name. Assigning it sets no dirty bit,
     * so new values reach the views only on a pass where 0x240 or 0x260 is set.
     */
    public LocalPackInfo packInfo;
    public TrackState itemState;
    /**
     * Read only in onClick(). While it is null, both click targets do nothing.
     */
    public PackDetailHolder presenter;
    /**
     * Builds the cover URI from the pack name. While it is null, the cover gets a null URI.
     */
    public ThumbnailUris coverResolver;

    /**
     * After construction, every read and write in this class holds the lock on this. e() takes the
     * value and sets it to 0 in one locked step.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        layoutVersion = 0;
    }

    /**
     * The view array is indexed by position: 0 root, 1 icon, 2 cover, 3 name, 4 author, 5 button,
     * 6 action area.
     */
    public RecentPacksItemBinding(View view) {
        // The 4 matches the observable slots 0 to 3 that p() dispatches on.
        super(null, view, 4);
        // The array has 7 entries, indices 0 to 6, one per view read below.
        Object[] os = o(view, 7, null, null);

        authorText = (TextView) os[4];
        iconView = (ImageView) os[1];
        actionArea = (View) os[6];
        playButton = (PlayPauseButton) os[5];
        coverImage = (SimpleDraweeView) os[2];
        nameText = (TextView) os[3];

        // -1 keeps every bit dirty until m() at the end of the constructor narrows it to 0x200.
        this.dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) os[0];
        rootLayout.setTag(null);
        authorText.setTag(null);
        iconView.setTag(null);
        actionArea.setTag(null);
        playButton.setTag(null);
        coverImage.setTag(null);
        nameText.setTag(null);

        u(view);
        // The ids 1 and 2 given here are the case labels onClick() switches on.
        playClickListener = new ClickListener(this, 2);
        rowClickListener = new ClickListener(this, 1);

        m();
    }

    public final void setItem(TrackState item) {
        itemState = item;
        synchronized (this) {
            // Bit 0x10 feeds every item-derived mask in e(): 0x211, 0x212, 0x214 and 0x218.
            dirtyFlags |= 0x10L;
        }
        d(17);
        r();
    }

    public final void setCoverResolver(ThumbnailUris resolver) {
        coverResolver = resolver;
        synchronized (this) {
            // Bit 0x20 takes effect only through the cover mask 0x260 in e().
            dirtyFlags |= 0x20L;
        }
        d(29);
        r();
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void m() {
        synchronized (this) {
            // Assignment, not OR. Pending bits are replaced by 0x200, which every mask in e()
            // includes, so all views are rebound.
            dirtyFlags = 0x200L;
        }
        r();
    }

    @Override
    public final boolean p(int localFieldId, Object object, int mLocalFieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemPlaying(mLocalFieldId);
            case 1:
                return onChangeItemProgress(mLocalFieldId);
            case 2:
                return onChangeItemPreparing(mLocalFieldId);
            case 3:
                if (mLocalFieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public final boolean onChangeItemPlaying(int mLocalFieldId) {
        if (mLocalFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemProgress(int mLocalFieldId) {
        if (mLocalFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemPreparing(int mLocalFieldId) {
        if (mLocalFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(View view, int pos) {
        PackDetailHolder presenter2;
        switch (pos) {
            case 1:
                presenter2 = presenter;
                if (presenter2 != null) {
                    // The presenter's adapter owner is cast to GridFragment, so any other owner
                    // throws ClassCastException here.
                    GridFragment fragment = (GridFragment) presenter2.adapter.owner;
                    int pos2 = presenter2.d();
                    PackListViewModel vm = fragment.packListViewModel;
                    // The adapter position indexes the view model's current pack list directly, so
                    // a position outside that list throws from List.get.
                    PackListItem item =
                            (PackListItem) ((TrackEntry) ((List) vm.packList.d()).get(pos2)).item;
                    // The entry at the adapter position must be a pack item (type 2). Any other
                    // type throws instead of entering the pack.
                    if (item.type != 2) {
                        throw new IllegalArgumentException("expect a item pos");
                    }
                    LocalPackInfo info = item.pack;
                    String str = info.name;
                    vm.settings.logEvent("PackEnter", str);
                    String packName = info.name;
                    vm.packRepository
                            .markRecent(packName)
                            .a(new IntAction(1));
                    vm.errors.j(new ValueHolder(true));
                    vm.onPackEntered();
                }
                break;
            case 2:
                presenter2 = presenter;
                if (presenter2 != null) {
                    GridFragment fragment = (GridFragment) presenter2.adapter.owner;
                    int pos2 = presenter2.d();
                    // Unlike a row click, this path does not check the entry type before playing.
                    fragment.packListViewModel.loader.playTrack(pos2);
                    fragment.packService.logEvent("Recent", "Play");
                }
                break;
        }
    }

    @Override
    public final void e() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so bits set by another thread during
        // this pass survive for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Fields are read once into locals, so the whole pass uses one snapshot even if a setter
        // assigns a field during it.
        TrackState localTrackState = itemState;
        ThumbnailUris state = coverResolver;
        LocalPackInfo info = packInfo;
        Drawable icon;
        boolean itemIsNull;
        boolean isPlaying;
        // 0x21f covers bits 1, 2, 4, 8, 0x10 and 0x200, every input derived from the TrackState.
        // Example: a progress change sets only 2, so playingFlags is 0 and 0x212 hits, and only
        // setProgress runs below.
        if ((0x21fL & dirtyFlags) != 0L) {
            // The icon and the button's playing state are both derived from this one mask.
            long playingFlags = dirtyFlags & 0x211L;
            if (playingFlags != 0L) {
                ObservableBoolean isPlaying_;
                if (localTrackState != null) {
                    isPlaying_ = localTrackState.isActive;
                } else {
                    isPlaying_ = null;
                }
                // Passed to w() under slot 0, the slot p() routes to onChangeItemPlaying. With no
                // item, null is passed.
                w(0, isPlaying_);
                if (isPlaying_ != null) {
                    isPlaying = isPlaying_.l;
                } else {
                    isPlaying = false;
                }
                if (playingFlags != 0L) {
                    dirtyFlags |= isPlaying ? 0x80000L : 0x40000L;
                }
                // The icon resource is chosen by isPlaying alone. With no item, isPlaying is
                // false.
                icon = com.facebook.imagepipeline.nativecode.b_2.g(iconView.getContext(),
                        isPlaying ? R.drawable.ic_recent_playing : R.drawable.ic_recent_idle);
            } else {
                icon = null;
                isPlaying = false;
            }
            // Computed only in this branch. Outside it, itemIsNull stays false, and every mask
            // that reads it then misses, so no view is written from that default.
            itemIsNull = localTrackState == null;
            // Record which branch each item-bound value takes when there is no item.
            if ((dirtyFlags & 0x218L) != 0L) {
                if (itemIsNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x211L) != 0L) {
                dirtyFlags |= itemIsNull ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x212L) != 0L) {
                if (itemIsNull) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x214L) != 0L) {
                if (itemIsNull) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            icon = null;
            itemIsNull = false;
            isPlaying = false;
        }

        // 0x260 covers the resolver bit, 0x40 and the full rebind bit. No item bit reaches the
        // cover.
        long coverFlags = dirtyFlags & 0x260L;
        Uri coverUri;
        String displayName;
        String authorName;
        if (coverFlags != 0L) {
            // Name and author are read only when 0x40 or the full-rebind bit is set. A resolver
            // change alone leaves them null, but the text views are written only under 0x240, so
            // the null values are never applied.
            if ((dirtyFlags & 0x240L) != 0L && info != null) {
                displayName = info.displayName;
                authorName = info.author;
            } else {
                displayName = null;
                authorName = null;
            }
            String packName = info != null ? info.name : null;
            // A missing resolver gives a null URI. A missing pack passes a null name to
            // buildThumbnailUri.
            coverUri = state != null ? state.buildThumbnailUri(packName) : null;
        } else {
            coverUri = null;
            displayName = null;
            authorName = null;
        }

        int progress;
        // 0x4000 is set above only when the progress mask hit and an item exists, so progress is
        // never read through a null item.
        if ((0x4000L & dirtyFlags) != 0L) {
            ObservableInt progress_;
            if (localTrackState != null) {
                progress_ = localTrackState.progress;
            } else {
                progress_ = null;
            }
            // Slot 1 is the one p() routes to onChangeItemProgress.
            w(1, progress_);
            if (progress_ != null) {
                progress = progress_.l;
            } else {
                progress = 0;
            }
        } else {
            progress = 0;
        }

        long playFlags = dirtyFlags & 0x211L;
        // With no item, the button is forced to not playing even when playingFlags is set.
        if (playFlags == 0L || itemIsNull) {
            isPlaying = false;
        }

        boolean isPrepareStatus;
        // 0x10000 means the preparing mask hit and an item is present.
        if ((dirtyFlags & 0x10000L) != 0L) {
            ObservableBoolean isPreparing_;
            if (localTrackState != null) {
                isPreparing_ = localTrackState.isPreparing;
            } else {
                isPreparing_ = null;
            }
            w(2, isPreparing_);
            if (isPreparing_ != null) {
                isPrepareStatus = isPreparing_.l;
            } else {
                isPrepareStatus = false;
            }
        } else {
            isPrepareStatus = false;
        }

        int maxProgress;
        // 0x400 is set above only when the duration mask 0x218 hit and an item exists.
        if ((dirtyFlags & 0x400L) != 0L) {
            ObservableInt progressBar;
            if (localTrackState != null) {
                progressBar = localTrackState.duration;
            } else {
                progressBar = null;
            }
            // Slot 3 is the one p() handles inline by setting bit 8.
            w(3, progressBar);
            if (progressBar != null) {
                maxProgress = progressBar.l;
            } else {
                maxProgress = 0;
            }
        } else {
            maxProgress = 0;
        }

        long maxFlags = dirtyFlags & 0x218L;
        // Without an item, both max and progress fall back to 0.
        if (maxFlags == 0L || itemIsNull) {
            maxProgress = 0;
        }
        long progressFlags = dirtyFlags & 0x212L;
        if (progressFlags == 0L || itemIsNull) {
            progress = 0;
        }
        long preparingFlags = dirtyFlags & 0x214L;
        // Preparing is true only when the mask hit, an item exists and its isPreparing is true.
        boolean isPlayStatus = preparingFlags != 0L && !itemIsNull && isPrepareStatus;

        if ((dirtyFlags & 0x200L) != 0L) {
            // Listeners are attached only on a full rebind. They read presenter at click time, so
            // replacing presenter needs no rebind.
            rootLayout.setOnClickListener(rowClickListener);
            actionArea.setOnClickListener(playClickListener);
        }

        if ((dirtyFlags & 0x240L) != 0L) {
            // Both texts are written under the same mask, so one pass never updates one without
            // the other.
            TextBindings.setText(authorText, authorName);
            TextBindings.setText(nameText, displayName);
        }

        if (playFlags != 0L) {
            // Icon and button both take the same isPlaying under the same mask, so they agree
            // after every pass that writes them.
            iconView.setImageDrawable(icon);
            playButton.setPlaying(isPlaying);
        }

        if (maxFlags != 0L) {
            // When a new item or a full rebind hits both masks, setMax runs before setProgress in
            // the same pass.
            playButton.setMax(maxProgress);
        }

        if (progressFlags != 0L) {
            playButton.setProgress(progress);
        }

        if (preparingFlags != 0L) {
            playButton.setPreparing(isPlayStatus);
        }

        if (coverFlags != 0L) {
            // A resolver change alone rewrites only the cover, because 0x20 is outside 0x240. A
            // null URI is passed on unchanged.
            coverImage.setImageURI(coverUri);
        }
    }
}
