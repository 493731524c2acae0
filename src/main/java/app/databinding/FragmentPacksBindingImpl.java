/*
 * Keeps the packs screen in step with a PackBrowserViewModel. Observers of seven view model fields
 * report through p(), which routes each slot to a handler that ORs one dirty bit under the lock.
 * e() then takes and clears the bits, reads only the fields whose masks are hit, registers those
 * fields again under the same slots, and updates only the matching views. Two click listeners send
 * retry and spacer taps to onClick, which calls into the view model.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.r8.ObservableBoolean;
import androidx.databinding.r8.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import util.BindingAdapters;
import app.callback.ClickHandler;
import app.callback.ClickListener;
import app.cynelix.TrackState;
import app.cynelix.viewmodel2.LoadState;
import app.cynelix.viewmodel2.PackBrowserViewModel;

import com.facebook.drawee.view.SimpleDraweeView;

import cos.mos.cynelix.R;
import cos.mos.cynelix.customviews.PlayPauseButton;

/**
 * Binds the packs screen (A layout): the current pack with play controls, and switches between
 * list, spinner and failure views by load state. Dirty bits: 0x1 title, 0x2 preparing, 0x4 playing,
 * 0x8 duration, 0x10 load state, 0x20 progress, 0x40 cover URI, 0x100 full rebind.
 */
public final class FragmentPacksBindingImpl extends FragmentPacksBinding implements ClickHandler {

    /**
     * Maps view ids to binding slots for the views found by id. Slots 0 to 8 are not in this map
     * but are read by index in the constructor.
     */
    public static final SparseIntArray viewIdMap;
    static {

        // Entries here land at indices 9 to 16 of the bindings array.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.fragment_packs_view9, 9);
        viewIdMap.put(R.id.fragment_packs_view10, 10);
        viewIdMap.put(R.id.fragment_packs_my_music, 11);
        viewIdMap.put(R.id.fragment_packs_settings, 12);
        viewIdMap.put(R.id.fragment_packs_view13, 13);
        viewIdMap.put(R.id.fragment_packs_view14, 14);
        viewIdMap.put(R.id.fragment_packs_view15, 15);
        viewIdMap.put(R.id.fragment_packs_current_pack, 16);
    }
    // views
    @NonNull
    public final Group failedGroup;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View spacerView;
    // dirty flag
    public long dirtyFlags = -1L;

    public FragmentPacksBindingImpl(@NonNull View rootView) {
        // 17 is the highest index read, 16, plus one; null means no included layouts.
        this(rootView, androidx.databinding.k_2.o(rootView, 17, null, viewIdMap));
    }
    /**
     * Slot layout: 0 is the root ConstraintLayout, 1 the pack list, 2 the loading bar, 3 the retry
     * button, 4 the failure group, 5 the cover, 6 the title, 7 the spacer, 8 the play/pause
     * button, 11 and 12 the two icons, and 16 the current-pack view.
     */
    private FragmentPacksBindingImpl(@NonNull View rootView, Object[] bindings) {
        super(null, rootView, ((View) bindings[16]),
            ((PlayPauseButton) bindings[8]),
            ((SimpleDraweeView) bindings[5]),
            ((Button) bindings[3]),
            ((ProgressBar) bindings[2]),
            ((ImageView) bindings[11]),
            ((ConstraintLayout) bindings[0]),
            ((ImageView) bindings[12]),
            ((RecyclerView) bindings[1]));
        this.playPauseButton.setTag(null);
        this.coverImage.setTag(null);
        this.retryButton.setTag(null);
        this.loadingBar.setTag(null);
        this.rootLayout.setTag(null);
        this.failedGroup = ((Group) bindings[4]);
        this.failedGroup.setTag(null);
        this.titleText = ((TextView) bindings[6]);
        this.titleText.setTag(null);
        this.spacerView = ((View) bindings[7]);
        this.spacerView.setTag(null);
        this.packList.setTag(null);
        u(rootView);
        // Ids 2 and 1 are what onClick switches on. backCallback is set on spacerView and
        // retryCallback on retryButton.
        this.backCallback = new ClickListener(this, 2);
        this.retryCallback = new ClickListener(this, 1);
        // m() comes after both listeners exist, because the full rebind it flags is the only pass
        // in e() that attaches them.
        m();
    }
    /**
     * Each onXChanged handler accepts only change id 0: it ORs its bit and returns true, while any
     * other id leaves the flags alone and returns false. Slot 0 is errorState, so this bit
     * refreshes the text that e() puts into titleText.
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
     * Slot 1 is the playback isPreparing flag, which e() passes to setPreparing.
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
     * Slot 2 is the playback isActive flag, which e() passes to setPlaying.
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
     * Slot 3 is the playback duration, which e() passes to setMax on the play/pause button.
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
    /**
     * Progress is slot 5 and bit 0x20, and load state is slot 4 and bit 0x10. PackDetailBinding
     * pairs them differently.
     */
    public final boolean onProgressChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The load state drives three visibilities at once, so bit 0x10 refreshes the list, the
     * spinner and the failure group together.
     */
    public final boolean onStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The id comes from the listener that fired: 2 for the spacer and 1 for the retry button. The
     * view model is read once, and when it is null neither case does anything.
     */
    @Override
    public final void onClick(View view, int id) {
        PackBrowserViewModel packViewModel = this.packViewModel;
        switch (id) {
            // A tap on the spacer acts only when a view model with a currentPack is set.
            case 2: {
                if (packViewModel != null && packViewModel.currentPack != null) {
                    packViewModel.playlistManager.playTrack(-3);
                }
                break;
            }
            case 1: {
                // Any state other than FAILED returns early. For example, LOADING or LOADED
                // ignores the tap, while FAILED goes on to retry().
                if (packViewModel != null && packViewModel.loadState.d() != LoadState.FAILED) {
                    return;
                }
                // Retry reloads the pack list after a failed load.
                if (packViewModel != null) {
                    packViewModel.retry();
                }
                break;
            }
        }
    }
    /**
     * Slots match the numbers passed to v() and w() in e(): 0 errorState, 1 preparing, 2 playing,
     * 3 duration, 4 loadState, 5 progress, 6 packInfoState. An unknown slot returns false.
     */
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
                return onStateChanged(fieldId);
            }
            case 5: {
                return onProgressChanged(fieldId);
            }
            case 6: {
                // cover image uri changed
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }


    /**
     * Replaces the flags rather than OR-ing into them. 0x100 is in every mask e() tests, so the
     * next pass recomputes every value, rebinds every view and attaches the click listeners.
     */
    @Override
    public final void m() {
        synchronized (this) {
            this.dirtyFlags = 0x100L;
        }
        r();
    }

    /**
     * Any nonzero bit counts as pending, including the starting value of -1.
     */
    @Override
    public final boolean k() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void e() {
        // The flags are copied and zeroed under the lock, so a change that arrives mid-pass sets
        // its bit again and the following pass handles it.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The view model is read once; if it is replaced during the pass, this pass still binds
        // the old one from start to end.
        PackBrowserViewModel packInfoState1 = this.packViewModel;
        Uri value1 = null;
        String title;
        boolean isPreparing;
        int loadingVisibility;
        boolean isPlaying;
        int durationOfTrack;
        int progressOfTrack;
        int failedVisibility;
        int listVisibility;
        // Each value is computed under the same mask that guards its setter below, so
        // untaken-branch defaults never reach a view.
        if ((dirtyFlags & 0x1FFL) != 0) {

            // Every mask in this method contains both 0x80 and 0x100, so either bit recomputes
            // every value; 0x181 adds only the title bit 0x1.
            if ((dirtyFlags & 0x181L) != 0) {
                androidx.lifecycle.D_2 errorState;
                if (packInfoState1 != null) {
                    errorState = packInfoState1.errorState;
                } else {
                    errorState = null;
                }
                // Slot 0 here is the slot that p() routes to onTitleChanged.
                v(0, errorState);
                if (errorState != null) {
                    // The result of d() is cast to String; a null errorState leaves the title
                    // null.
                    title = (String) errorState.d();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // 0x1AE is the union of the four playback masks 0x182, 0x184, 0x188 and 0x1A0, so
            // stubState is fetched only when at least one of them is dirty.
            if ((dirtyFlags & 0x1AEL) != 0) {
                TrackState playback;
                if (packInfoState1 != null) {
                    // read packInfoState1.packListState.playback
                    playback = packInfoState1.playlistManager.stubState;
                } else {
                    playback = null;
                }
                // When the view model or stubState is null, each playback value falls back to
                // false or 0.
                if ((dirtyFlags & 0x182L) != 0) {
                    ObservableBoolean isPreparing1;
                    if (playback != null) {
                        isPreparing1 = playback.isPreparing;
                    } else {
                        isPreparing1 = null;
                    }
                    w(1, isPreparing1);
                    if (isPreparing1 != null) {
                        isPreparing = isPreparing1.l;
                    } else {
                        isPreparing = false;
                    }
                } else {
                    isPreparing = false;
                }
                if ((dirtyFlags & 0x184L) != 0) {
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
                if ((dirtyFlags & 0x188L) != 0) {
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
                if ((dirtyFlags & 0x1A0L) != 0) {
                    ObservableInt progressOfTrack1;
                    if (playback != null) {
                        progressOfTrack1 = playback.progress;
                    } else {
                        progressOfTrack1 = null;
                    }
                    w(5, progressOfTrack1);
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
                isPreparing = false;
                progressOfTrack = 0;
                durationOfTrack = 0;
            }
            // 0x190 is the load-state bit 0x10 plus the view model and full-rebind bits.
            final long flag0190 = dirtyFlags & 0x190L;
            if (flag0190 != 0) {
                androidx.lifecycle.D_2 pages;
                if (packInfoState1 != null) {
                    // read packInfoState1.loadState
                    pages = packInfoState1.loadState;
                } else {
                    pages = null;
                }
                v(4, pages);
                LoadState loadState;
                if (pages != null) {
                    loadState = (LoadState) pages.d();
                } else {
                    loadState = null;
                }

                final boolean isLoaded = LoadState.LOADED == loadState;
                final boolean isLoading = LoadState.LOADING == loadState;
                final boolean isFailed = LoadState.FAILED == loadState;
                if (flag0190 != 0) {
                    dirtyFlags |= isLoaded ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x190L) != 0) {
                    dirtyFlags |= isLoading ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x190L) != 0) {
                    dirtyFlags |= isFailed ? 0x400L : 0x200L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE. loadState equals at most one constant,
                // so at most one of the three views shows. A null or other state hides all three.
                listVisibility = isLoaded ? 0 : 8;
                failedVisibility = isFailed ? 0 : 8;
                loadingVisibility = isLoading ? 0 : 8;
            } else {
                failedVisibility = 0;
                listVisibility = 0;
                loadingVisibility = 0;
            }

            // 0x1C0 is the cover URI bit 0x40 plus the view model and full-rebind bits.
            if ((dirtyFlags & 0x1C0L) != 0) {
                androidx.lifecycle.D_2 value;
                if (packInfoState1 != null) {
                    // read packInfoState1.packInfoState
                    value = packInfoState1.packInfoState;
                } else {
                    value = null;
                }
                v(6, value);
                // value1 stays null when the view model or its packInfoState is null, which clears
                // the cover.
                if (value != null) {
                    value1 = (Uri) value.d();
                }
            }
        } else {
            value1 = null;
            title = null;
            isPreparing = false;
            loadingVisibility = 0;
            isPlaying = false;
            durationOfTrack = 0;
            progressOfTrack = 0;
            failedVisibility = 0;
            listVisibility = 0;
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Each button setter runs under the same mask that computed its value, so a progress
            // tick (0x20) calls only setProgress.
            this.playPauseButton.setMax(durationOfTrack);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.playPauseButton.setPlaying(isPlaying);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.playPauseButton.setPreparing(isPreparing);
        }
        if ((dirtyFlags & 0x1A0L) != 0) {
            this.playPauseButton.setProgress(progressOfTrack);
        }
        if ((dirtyFlags & 0x1C0L) != 0) {
            this.coverImage.setImageURI(value1);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Attached only on a full rebind, that is, after m().
            this.retryButton.setOnClickListener(this.retryCallback);
            this.spacerView.setOnClickListener(this.backCallback);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // Trace for LOADING: loadingVisibility is 0, failedVisibility is 8 and listVisibility
            // is 8, so only the spinner shows.
            this.loadingBar.setVisibility(loadingVisibility);
            this.failedGroup.setVisibility(failedVisibility);
            this.packList.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            BindingAdapters.setText(this.titleText, title);
        }
    }

    // Listener Stub Implementations
    @NonNull
    public final ClickListener backCallback;
    /**
     * Both listeners are built in the constructor with this binding as handler, and their ids pick
     * the case in onClick.
     */
    @NonNull
    public final ClickListener retryCallback;

}
