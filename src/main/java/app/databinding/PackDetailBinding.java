/*
 * Binds a screen that shows two pack previews side by side. View references come from the inflated
 * layout, and a long of dirty bits records what changed. The five on*Changed handlers (reached
 * through p()) and the two setters set bits; e() takes and clears those bits under a lock and
 * pushes only the matching values to the play/pause button, background image, title and the two
 * included pack-preview bindings. Clicks on the previews and the retry area come back through one
 * ClickListener per id into onClick, which calls the tabs state or the pages view model.
 */
package app.databinding;

import util.BindingAdapters;
import app.callback.ClickHandler;
import app.callback.ClickListener;
import app.cynelix.TrackEntry;
import app.cynelix.TrackState;
import app.cynelix.core.ThumbnailUris;
import app.cynelix.viewmodel2.PackBrowserViewModel;
import app.packs.PacksScreenBinder;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.r8.ObservableBoolean;
import androidx.databinding.r8.ObservableInt;
import androidx.fragment.app.c0_2;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.warm.tablayout.ExTabLayout;

import cos.mos.cynelix.R;
import cos.mos.cynelix.customviews.PlayPauseButton;
import cos.mos.cynelix.customviews.SnapScrollView;
import cos.mos.cynelix.pojos.PackInfo;

import java.util.List;

public final class PackDetailBinding extends PadsFragmentBinding implements ClickHandler {

    public static final com.facebook.v_2 includedLayouts;
    public static final SparseIntArray viewIdMap;
    static {
        // Sixteen slots, the same count passed to k_2.o in the public constructor; slot 1 holds
        // two big_pack_item includes whose bindings land at indices 6 and 7, read below as
        // firstPackItem and secondPackItem.
        includedLayouts = new com.facebook.v_2(16);
        includedLayouts.r(
            1,
            new String[] {"big_pack_item", "big_pack_item"},
            new int[] {6, 7},
            new int[] {R.layout.big_pack_item, R.layout.big_pack_item});
        // Views without binding expressions, keyed by resource id to their index in the bindings
        // array (8 to 15); indices 9 to 15 are handed to the superclass constructor, while 8 is
        // only listed here.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.fragment_packs_b_view8, 8);
        viewIdMap.put(R.id.fragment_packs_b_left_arrow, 9);
        viewIdMap.put(R.id.fragment_packs_b_right_arrow, 10);
        viewIdMap.put(R.id.packs_b_start_icon, 11);
        viewIdMap.put(R.id.packs_b_end_icon, 12);
        viewIdMap.put(R.id.fragment_packs_b_tabs, 13);
        viewIdMap.put(R.id.fragment_packs_b_pager, 14);
        viewIdMap.put(R.id.fragment_packs_b_bottom_bar, 15);
    }
    // dirty flag
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final PackPreviewBinding firstPackItem;
    @NonNull
    public final PackPreviewBinding secondPackItem;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final FrameLayout clickArea;
    // call backs
    public final ClickListener nextCallback;
    public final ClickListener prevCallback;
    public final ClickListener retryCallback;
    public final ClickListener forwardCallback;
    public final ClickListener playCallback;

    public PackDetailBinding(@NonNull View rootView) {
        // Gathers the view array with the same slot count, include table and id map, then
        // delegates to the private constructor.
        this(rootView, androidx.databinding.k_2.o(rootView, 16, includedLayouts, viewIdMap));
    }
    private PackDetailBinding(@NonNull View rootView, Object[] bindings) {
        // Indices must agree with the layout: 0 is the root, 1 to 5 are bound views, 6 and 7 the
        // included bindings, 9 to 15 plain views; a mismatched type fails here with
        // ClassCastException.
        super(null, rootView, ((LinearLayout) bindings[15]),
            ((CoordinatorLayout) bindings[0]),
            ((ImageView) bindings[9]),
            ((ImageView) bindings[10]),
            ((SnapScrollView) bindings[1]),
            ((ExTabLayout) bindings[13]),
            ((ViewPager) bindings[14]),
            ((PlayPauseButton) bindings[5]),
            ((SimpleDraweeView) bindings[2]),
            ((ImageView) bindings[11]),
            ((ImageView) bindings[12]));
        this.coordinator.setTag(null);
        this.snapScroll.setTag(null);
        this.playPauseButton.setTag(null);
        this.backgroundImage.setTag(null);
        this.firstPackItem = (PackPreviewBinding) bindings[6];
        // The include slot may be empty, so t is only assigned when a binding is present.
        if (this.firstPackItem != null) {
            this.firstPackItem.t = this;
        }
        this.secondPackItem = (PackPreviewBinding) bindings[7];
        if (this.secondPackItem != null) {
            this.secondPackItem.t = this;
        }
        this.titleText = ((TextView) bindings[3]);
        this.titleText.setTag(null);
        this.clickArea = ((FrameLayout) bindings[4]);
        this.clickArea.setTag(null);
        u(rootView);
        // The five listeners route back into onClick with ids 1 to 5. They are created before m()
        // sets the full-bind bit 0x400, whose branch in e() hands them to the preview items and
        // the click area.
        this.nextCallback = new ClickListener(this, 4);
        this.prevCallback = new ClickListener(this, 2);
        this.retryCallback = new ClickListener(this, 5);
        this.forwardCallback = new ClickListener(this, 3);
        this.playCallback = new ClickListener(this, 1);
        m();
    }
    /**
     * Slot 0 is the view model's errorState. A report with field id 0 sets bit 0x1, which drives
     * the title text in e(); any other field id is refused with false.
     */
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Here slot 4 maps to progress (0x10), while in FragmentPacksBindingImpl slot 4 is the load
     * state.
     */
    public final boolean onProgressChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is the playback isActive flag; bit 0x4 makes e() call setPlaying.
     */
    public final boolean onPlayingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the playback isPreparing flag; bit 0x2 makes e() call setPreparing.
     */
    public final boolean onPreparingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the playback duration; bit 0x8 makes e() call setMax.
     */
    public final boolean onMaxChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void onClick(View view, int id) {
        // Both fields are copied to locals once, so each case tests and uses the same reference.
        // Id 4 (second preview image) selects pack 1 and id 2 (first preview image) selects pack
        // 0. Ids 3 and 1 play track 1 and track 0 through the tabs state's playlist manager. Id 5
        // (click area) goes through pagesViewModel instead and fires only when a current pack is
        // set. Every tabsState case also needs a non-null lifecycleOwner.d(); when a guard fails,
        // the click is dropped without any effect.
        PacksScreenBinder tabsState = this.tabsState;
        PackBrowserViewModel pagesViewModel = this.pagesViewModel;
        switch (id) {
            case 4: {
                if (tabsState != null && tabsState.lifecycleOwner.d() != null) {
                    tabsState.viewModel.onPackSelected(1);
                }
                break;
            }
            case 2: {
                if (tabsState != null && tabsState.lifecycleOwner.d() != null) {
                    tabsState.viewModel.onPackSelected(0);
                }
                break;
            }
            case 5: {
                if (pagesViewModel != null && pagesViewModel.currentPack != null) {
                    pagesViewModel.playlistManager.playTrack(-3);
                }
                break;
            }
            case 3: {
                if (tabsState != null && tabsState.lifecycleOwner.d() != null) {
                    tabsState.viewModel.playlistManager.playTrack(1);
                }
                break;
            }
            case 1: {
                if (tabsState != null && tabsState.lifecycleOwner.d() != null) {
                    tabsState.viewModel.playlistManager.playTrack(0);
                }
                break;
            }
        }
    }
    @Override
    public final boolean p(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onTitleChanged(fieldId);
            }
            case 1: {
                return onPreparingChanged(fieldId);
            }
            case 2: {
                return onPlayingChanged(fieldId);
            }
            case 3: {
                return onMaxChanged(fieldId);
            }
            case 4: {
                return onProgressChanged(fieldId);
            }
            case 5: {
                // background image uri changed
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }


    @Override
    public final void m() {
        // Assigns rather than ORs, so the initial -1 is replaced by the full-bind bit 0x400 alone.
        // Every mask tested in e() includes 0x400, so the next pass refreshes everything; both
        // previews are reset as well.
        synchronized (this) {
            this.dirtyFlags = 0x400L;
        }
        this.firstPackItem.m();
        this.secondPackItem.m();
        r();
    }

    @Override
    public final boolean k() {
        // Reports pending work if this binding has any bit set or either preview does; the lock is
        // released before the children are asked.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstPackItem.k()) {
            return true;
        }
        if (this.secondPackItem.k()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setTabsState(@Nullable PacksScreenBinder TabsState) {
        // onClick reads tabsState when a click arrives, so the new value takes effect on the next
        // click.
        this.tabsState = TabsState;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        d(4);
        r();
    }
    @Override
    public final void setPageState(@Nullable ThumbnailUris PageState) {
        // Bit 0x80 is part of mask 0x480, so the next pass of e() gives the same ThumbnailUris to
        // both previews.
        this.pageState = PageState;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        d(29);
        r();
    }
    @Override
    public final void t(c0_2 lifecycleOwner) {
        // Passes the lifecycle owner on to both included previews after this binding's own super
        // call.
        super.t(lifecycleOwner);
        this.firstPackItem.t(lifecycleOwner);
        this.secondPackItem.t(lifecycleOwner);
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives while this pass runs
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        List pages = this.pages;
        ThumbnailUris value = this.pageState;
        PackBrowserViewModel viewModel = this.pagesViewModel;
        // Mask 0x440: bit 0x40 or the full-bind bit 0x400 means both preview entries are rebuilt
        // from pages.
        final long flag0440 = dirtyFlags & 0x440L;
        TrackState firstPlayback;
        PackInfo second;
        TrackState secondPlayback;
        PackInfo updatedPack;
        if (flag0440 != 0) {
            TrackEntry firstEntry;
            TrackEntry secondEntry;
            // A non-null pages list must hold at least two entries, because get(1) is read first
            // and throws IndexOutOfBoundsException otherwise; a null list clears both previews.
            if (pages != null) {
                // read pages.get(1)
                secondEntry = (TrackEntry) pages.get(1);
                // read pages.get(0)
                firstEntry = (TrackEntry) pages.get(0);
            } else {
                firstEntry = null;
                secondEntry = null;
            }
            // Each entry gives its item, cast to PackInfo, and its TrackState; a null entry yields
            // null for both.
            if (secondEntry != null) {
                secondPlayback = secondEntry.state;
                second = (PackInfo) secondEntry.item;
            } else {
                second = null;
                secondPlayback = null;
            }
            if (firstEntry != null) {
                updatedPack = (PackInfo) firstEntry.item;
                firstPlayback = firstEntry.state;
            } else {
                firstPlayback = null;
                updatedPack = null;
            }
        } else {
            firstPlayback = null;
            second = null;
            secondPlayback = null;
            updatedPack = null;
        }
        final long flag0480 = dirtyFlags & 0x480L;
        boolean isPreparing;
        boolean isPlaying;
        int progressOfTrack;
        int durationOfTrack;
        Uri backgroundUri;
        String title;
        // 0x63f joins every bit read from the view model (0x1 to 0x20) with 0x200 and 0x400. If
        // none is set, all derived values keep their defaults, and every setter below is skipped
        // because each setter's mask is a subset of this one.
        if ((dirtyFlags & 0x63fL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                androidx.lifecycle.D_2 errorState;
                if (viewModel != null) {
                    errorState = viewModel.errorState;
                } else {
                    errorState = null;
                }
                // Slot 0 here matches case 0 of p(); the observed value is cast to String for the
                // title.
                v(0, errorState);
                if (errorState != null) {
                    title = (String) errorState.d();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // 0x61e covers the four playback bits 0x2 to 0x10. For example, a progress change sets
            // only 0x10, which passes 0x63f, 0x61e and 0x610 but not 0x602, 0x604 or 0x608, so
            // only setProgress runs below.
            if ((dirtyFlags & 0x61eL) != 0) {
                TrackState playback;
                if (viewModel != null) {
                    // read viewModel.packListState.playback
                    playback = viewModel.playlistManager.stubState;
                } else {
                    playback = null;
                }
                if ((dirtyFlags & 0x602L) != 0) {
                    ObservableBoolean isPreparing1;
                    if (playback != null) {
                        isPreparing1 = playback.isPreparing;
                    } else {
                        isPreparing1 = null;
                    }
                    // Slots 1 to 4 go to w and slots 0 and 5 to v, each number matching its case
                    // in p().
                    w(1, isPreparing1);
                    if (isPreparing1 != null) {
                        isPreparing = isPreparing1.l;
                    } else {
                        // A missing observable falls back to false or 0, and that default is still
                        // pushed to the button when its bit is set.
                        isPreparing = false;
                    }
                } else {
                    isPreparing = false;
                }
                if ((dirtyFlags & 0x604L) != 0) {
                    ObservableBoolean isPlaying1;
                    if (playback != null) {
                        isPlaying1 = playback.isActive;
                    } else {
                        isPlaying1 = null;
                    }
                    w(2, isPlaying1);
                    if (isPlaying1 != null) {
                        isPlaying = isPlaying1.l;
                    } else {
                        isPlaying = false;
                    }
                } else {
                    isPlaying = false;
                }
                if ((dirtyFlags & 0x608L) != 0) {
                    ObservableInt durationOfTrack1;
                    if (playback != null) {
                        durationOfTrack1 = playback.duration;
                    } else {
                        durationOfTrack1 = null;
                    }
                    w(3, durationOfTrack1);
                    if (durationOfTrack1 != null) {
                        durationOfTrack = durationOfTrack1.l;
                    } else {
                        durationOfTrack = 0;
                    }
                } else {
                    durationOfTrack = 0;
                }
                if ((dirtyFlags & 0x610L) != 0) {
                    ObservableInt progressOfTrack1;
                    if (playback != null) {
                        progressOfTrack1 = playback.progress;
                    } else {
                        progressOfTrack1 = null;
                    }
                    w(4, progressOfTrack1);
                    if (progressOfTrack1 != null) {
                        progressOfTrack = progressOfTrack1.l;
                    } else {
                        progressOfTrack = 0;
                    }
                } else {
                    progressOfTrack = 0;
                }
            } else {
                isPlaying = false;
                durationOfTrack = 0;
                progressOfTrack = 0;
                isPreparing = false;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                androidx.lifecycle.D_2 packInfoState;
                if (viewModel != null) {
                    packInfoState = viewModel.packInfoState;
                } else {
                    packInfoState = null;
                }
                v(5, packInfoState);
                if (packInfoState != null) {
                    // The packInfoState value is cast to Uri for the background; a null value goes
                    // straight to setImageURI.
                    backgroundUri = (Uri) packInfoState.d();
                } else {
                    backgroundUri = null;
                }
            } else {
                backgroundUri = null;
            }
        } else {
            isPreparing = false;
            isPlaying = false;
            progressOfTrack = 0;
            title = null;
            durationOfTrack = 0;
            backgroundUri = null;
        }
        // Each button setter runs only when its own bit, 0x200 or 0x400 is set, so unchanged
        // properties are not re-applied.
        if ((dirtyFlags & 0x608L) != 0) {
            this.playPauseButton.setMax(durationOfTrack);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.playPauseButton.setPlaying(isPlaying);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.playPauseButton.setPreparing(isPreparing);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.playPauseButton.setProgress(progressOfTrack);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.backgroundImage.setImageURI(backgroundUri);
        }
        // Item and playback state are set together for both previews, so each preview's pack and
        // state come from the same entry.
        if (flag0440 != 0) {
            this.firstPackItem.setPackInfo(updatedPack);
            this.firstPackItem.setPlaybackState(firstPlayback);
            this.secondPackItem.setPackInfo(second);
            this.secondPackItem.setPlaybackState(secondPlayback);
        }
        if (flag0480 != 0) {
            this.firstPackItem.setThumbnail(value);
            this.secondPackItem.setThumbnail(value);
        }
        // Listeners are wired only on a full bind; the fields are final, so later passes need not
        // touch them. The first preview's play goes to id 1 and its image to id 2; the second
        // preview's play goes to id 3 and its image to id 4; the click area goes to id 5.
        if ((dirtyFlags & 0x400L) != 0) {
            this.firstPackItem.setPlayClickListener(this.playCallback);
            this.firstPackItem.setImageClickListener(this.prevCallback);
            this.secondPackItem.setPlayClickListener(this.forwardCallback);
            this.secondPackItem.setImageClickListener(this.nextCallback);
            this.clickArea.setOnClickListener(this.retryCallback);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            BindingAdapters.setText(this.titleText, title);
        }
        // Both previews' f() is called on every pass, whichever bits were set.
        this.firstPackItem.f();
        this.secondPackItem.f();
    }

}
