/*
 * Binds a horizontally snapping pair of pack previews. The constructor looks up the layout's
 * views, wires both included preview bindings and four click listeners, then marks everything
 * dirty. setPacks and setUriResolver store their input, set a dirty bit and request a rebind.
 * executeBindings snapshots and clears the bits, then forwards to each preview only the inputs
 * whose bits are set, with slot 0 of each array going to the first preview and slot 1 to the
 * second. onClick routes the listener ids back to the host fragment, which plays or selects the
 * pack at the presenter's index.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.r8.ViewDataBinding;

import app.cynelix.core.ThumbnailUris;
import cos.mos.cynelix.R;
import cos.mos.cynelix.customviews.SnapScrollView;
import cos.mos.cynelix.pojos.PackInfo;
import cos.mos.cynelix.views.PacksFragment;
import app.cynelix.TrackState;
import app.layout.TargetWrapper;
import app.callback.ClickHandler;
import app.callback.ClickListener;
import app.packs.PacksPresenter;

public final class PacksBinding extends PacksBindingBase implements ClickHandler {

    /**
     * These tables feed the view lookup in the first constructor. The arrow ids map to slots 4 and
     * 5, which the second constructor casts to ImageView.
     */
    public static final com.facebook.v_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final FrameLayout container;
    public final PackPreviewBinding firstPack;
    public final PackPreviewBinding secondPack;
    /**
     * Each listener carries the position number that onClick switches on: 1 and 2 for the first
     * preview's play and image, 3 and 4 for the second preview's.
     */
    public final ClickListener nextBannerListener;
    public final ClickListener nextPlayListener;
    public final ClickListener firstPlayListener;
    public final ClickListener firstBannerListener;
    /**
     * Dirty bits: 1 for the URI resolver, 2 for the pack view models, 16 for a full invalidation.
     * executeBindings also tests bit 8 together with 16 for the pack infos.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new com.facebook.v_2(6);
        sIncludes.r(1, new String[]{"big_pack_item", "big_pack_item"},
                new int[]{2, 3},
                new int[]{R.layout.big_pack_item, R.layout.big_pack_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_arrow, 4);
        sViewsWithIds.put(R.id.right_arrow, 5);
    }

    public PacksBinding(View root) {
        this(root, ViewDataBinding.o(root, 6, sIncludes, sViewsWithIds));
    }

    // The view bindings are looked up once and shared by all the casts below.
    private PacksBinding(View root, Object[] bindings) {
        // Slot 0 is the root FrameLayout, slot 1 the scroll view, slots 2 and 3 the two included
        // previews, and slots 4 and 5 the arrows.
        super(null, root, (SnapScrollView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[5]);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.firstPack = (PackPreviewBinding) bindings[2];
        if (this.firstPack != null) {
            this.firstPack.t = this;
        }
        this.secondPack = (PackPreviewBinding) bindings[3];
        if (this.secondPack != null) {
            this.secondPack.t = this;
        }
        this.scrollView.setTag(null);
        u(root);
        this.nextBannerListener = new ClickListener(this, 4);
        this.nextPlayListener = new ClickListener(this, 3);
        this.firstPlayListener = new ClickListener(this, 1);
        this.firstBannerListener = new ClickListener(this, 2);
        // Runs last so that all four listener fields are assigned before any binding pass reads
        // them.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either preview counts as pending for this binding too, even when its own
        // flags are clear.
        if (this.firstPack.hasPendingBindings()) {
            return true;
        }
        if (this.secondPack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone is enough because every mask in executeBindings includes it, so a full
            // invalidation rebinds packs, pack infos, thumbnails and listeners.
            this.mDirtyFlags = 16L;
        }
        this.firstPack.invalidateAll();
        this.secondPack.invalidateAll();
        r();
    }

    @Override
    public final boolean onFieldChange(int id, final Object object, int index) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock. A setter that runs during binding therefore
        // sets its bit again, and the change is picked up on the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ThumbnailUris h = this.uriResolver;
        TrackState[] playbackViewModelArray = this.packViewModels;
        PackInfo[] pdxPackInfoArray = this.packInfos;

        TrackState popularTrackState;
        TrackState secondTrackState;
        // Example: after setPacks alone the flags are 2, so 2 & 0x12 passes here while the 0x18,
        // 0x11 and 0x10 blocks are skipped, and only the playback states are pushed.
        if ((dirtyFlags & 0x12) != 0 && playbackViewModelArray != null) {
            popularTrackState = (TrackState) ViewDataBinding.j(0, playbackViewModelArray);
            secondTrackState = (TrackState) ViewDataBinding.j(1, playbackViewModelArray);
        } else {
            secondTrackState = null;
            popularTrackState = null;
        }

        // Left null so that, when the bits are set but there is no array, both previews are given
        // null pack info.
        PackInfo popularPackInfo = null;
        PackInfo secondPackInfo;
        if ((dirtyFlags & 0x18) != 0 && pdxPackInfoArray != null) {
            popularPackInfo = (PackInfo) ViewDataBinding.j(0, pdxPackInfoArray);
            secondPackInfo = (PackInfo) ViewDataBinding.j(1, pdxPackInfoArray);
        } else {
            secondPackInfo = null;
        }

        if ((dirtyFlags & 0x18) != 0) {
            this.firstPack.setPackInfo(popularPackInfo);
            this.secondPack.setPackInfo(secondPackInfo);
        }
        if ((dirtyFlags & 0x12) != 0) {
            this.firstPack.setPlaybackState(popularTrackState);
            this.secondPack.setPlaybackState(secondTrackState);
        }
        if ((dirtyFlags & 0x11) != 0) {
            this.firstPack.setThumbnail(h);
            this.secondPack.setThumbnail(h);
        }
        // Only a full invalidation sets bit 16, so the four listeners are reattached after
        // invalidateAll but not after either setter.
        if ((dirtyFlags & 0x10) != 0) {
            this.firstPack.setPlayClickListener(this.firstPlayListener);
            this.firstPack.setImageClickListener(this.firstBannerListener);
            this.secondPack.setPlayClickListener(this.nextPlayListener);
            this.secondPack.setImageClickListener(this.nextBannerListener);
        }

        this.firstPack.f();
        this.secondPack.f();
    }

    @Override
    public final void onClick(View view, int position) {
        // The position is the id the ClickListener was built with. A null presenter falls through
        // to break, and the click is ignored.
        switch (position) {
            case 1: // First pack play click
                if (this.presenter != null) {
                    // An index of -1 means there is nothing to act on, so the click returns
                    // without playing or logging.
                    int useIndex = this.presenter.d();
                    if (!(useIndex == -1)) {
                        // The host fragment is reached through the presenter's adapter owner, cast
                        // to TargetWrapper and then to PacksPresenter. An owner of any other type
                        // throws ClassCastException.
                        PacksFragment hostFragment = (PacksFragment) ((PacksPresenter) ((TargetWrapper) this.presenter.adapter.owner).target).host;
                        hostFragment.packsViewModel.playlistManager.playTrack(useIndex);
                        hostFragment.analytics.trackUiEvent("Packs", "Play");
                        return;
                    }
                    return;
                }
                break;
            case 2: // First pack image click
                if (this.presenter != null) {
                    int useIndex = this.presenter.d();
                    if (!(useIndex == -1)) {
                        PacksFragment hostFragment = (PacksFragment) ((PacksPresenter) ((TargetWrapper) this.presenter.adapter.owner).target).host;
                        hostFragment.packsViewModel.onPackSelected(useIndex);
                        // Selecting logs a Banner event only for index 0.
                        if (useIndex == 0) {
                            hostFragment.analytics.trackUiEvent("Packs", "Banner");
                            return;
                        }
                        return;
                    }
                    return;
                }
                break;
            case 3: // Second pack play click
                if (this.presenter != null) {
                    int useIndex = this.presenter.d();
                    if (!(useIndex == -1)) {
                        PacksFragment hostFragment = (PacksFragment) ((PacksPresenter) ((TargetWrapper) this.presenter.adapter.owner).target).host;
                        // Uses the index one past the presenter's, mirroring case 1 for the second
                        // preview.
                        hostFragment.packsViewModel.playlistManager.playTrack(useIndex + 1);
                        hostFragment.analytics.trackUiEvent("Packs", "Play");
                        return;
                    }
                    return;
                }
                break;
            case 4: // Second pack image click
                if (this.presenter != null) {
                    int useIndex = this.presenter.d();
                    if (!(useIndex == -1)) {
                        PacksFragment hostFragment = (PacksFragment) ((PacksPresenter) ((TargetWrapper) this.presenter.adapter.owner).target).host;
                        hostFragment.packsViewModel.onPackSelected(useIndex + 1);
                        if (useIndex == -1) {
                            hostFragment.analytics.trackUiEvent("Packs", "Banner");
                            return;
                        }
                        return;
                    }
                    return;
                }
                break;
        }
    }

    @Override
    public final void setPacks(TrackState[] trackState) {
        // Stores the array before setting bit 2 so that the rebind it requests reads the new
        // value.
        this.packViewModels = trackState;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        d(25);
        r();
    }

    @Override
    public final void setUriResolver(ThumbnailUris uriResolver) {
        // Sets bit 1, which only the thumbnail block (mask 0x11) tests.
        this.uriResolver = uriResolver;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        d(29);
        r();
    }
}
