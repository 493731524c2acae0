/*
 * Implements the tutorial screen's binding. It registers the view model's statusText, previewing
 * and playing holders in slots 0 to 2 during e, and onFieldChange turns changes in those slots
 * into bits of mDirtyFlags. The fragment and progress reach the binding through setters, and m
 * requests a full rebind. e takes and clears the bits, re-reads only the affected values and
 * writes only the views whose masks match. onClick serves the preview and stop buttons and acts
 * through the fragment's view model and its interaction tutorial.
 */
package app.databinding;

import app.cynelix.core.TutorialScheduler;
import app.cynelix.core.DelayedTask;
import app.cynelix.core.TutorialPhase;
import app.cynelix.core.TutorialPlayer;
import app.cynelix.core.InteractionTutorial;
import app.cynelix.viewmodel2.CyneLixViewModel;
import app.cynelix.ValueHolder;
import app.tasks.CancelableTask;
import app.callback.ClickHandler;
import app.callback.ClickListener;
import util.BindingAdapters;

import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.r8.ViewDataBinding;
import androidx.lifecycle.D_2;

import cos.mos.cynelix.R;
import cos.mos.cynelix.customviews.PadsLayout;
import cos.mos.cynelix.views.TutorialFragment;

public final class FragmentTutorialBindingImpl extends FragmentTutorialBinding implements ClickHandler {

    /**
     * The slot indices here, the casts in the private constructor and the layout must change
     * together; a mismatch fails with a ClassCastException.
     */
    public static final SparseIntArray sViewsWithIds;

    public final TextView countText;
    public final ClickListener previewClickListener;
    public final ClickListener stopClickListener;

    /**
     * Bits 0x1, 0x2 and 0x4 follow slots 0, 1 and 2 (statusText, previewing, playing). 0x8 is the
     * fragment, 0x10 is progress, and 0x80 is the full rebind set by m.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_tutorial_toolbar, 7);
        sViewsWithIds.put(R.id.playView, 8);
        sViewsWithIds.put(R.id.previewView, 9);
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.fragment_tutorial_title, 11);
    }

    public FragmentTutorialBindingImpl(View view) {
        this(view, ViewDataBinding.o(view, 12, null, sViewsWithIds));
    }

    private FragmentTutorialBindingImpl(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[11], (FrameLayout) bindings[10], (ImageView) bindings[3],
                (ImageView) bindings[2], (ImageView) bindings[6], (ProgressBar) bindings[5],
                (PadsLayout) bindings[9], (ImageView) bindings[4], (Toolbar) bindings[7]);
        Space space = (Space) bindings[8];

        this.playButton.setTag(null);
        this.previewButton.setTag(null);
        this.hintView.setTag(null);
        this.progressBar.setTag(null);
        this.stopButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.countText = (TextView) bindings[1];
        this.countText.setTag(null);

        u(view);

        // Ids 1 and 2 match the branches of onClick; e attaches the first to previewButton and the
        // second to stopButton.
        this.previewClickListener = new ClickListener(this, 1);
        this.stopClickListener = new ClickListener(this, 2);

        // Sets bit 0x80, which every mask tested in e includes, so the first pass writes every
        // view.
        m();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in e: 0 is
        // statusText, 1 is previewing, 2 is playing. Any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCount(fieldId);
            case 1:
                return onChangeViewModelPlayingState(fieldId);
            case 2:
                return onChangeViewModelPlaying(fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeViewModelCount(int fieldId) {
        // Only fieldId 0 counts; any other id leaves the flags untouched and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelPlayingState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPlaying(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void m() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier partial bits are dropped; 0x80 alone is enough.
            mDirtyFlags = 128L;
        }
        r();
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void e() {
        // Swapping the flags out under the lock keeps bits that setters set while e runs, so they
        // wait for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progress = this.progress;
        boolean isPlaying = this.isPlaying;
        CyneLixViewModel viewModel = this.viewModel;
        Boolean viewModelPlayingObject = null;
        // Example: after setProgress(3), bit 0x10 matches 0x90, so countText gets level_prefix
        // formatted with 3. Without 0x10 or 0x80, the string is not built at all.
        String countTextText = (dirtyFlags & 0x90L) != 0
                ? countText.getResources().getString(R.string.level_prefix, Integer.valueOf(progress))
                : null;

        long hintDirtyFlags = dirtyFlags & 0xa0L;
        int hintViewVisibility;
        if (hintDirtyFlags != 0) {
            if (hintDirtyFlags != 0) {
                dirtyFlags |= isPlaying ? 0x2000L : 0x1000L;
            }
            // hintView follows isPlaying, VISIBLE when true and GONE when false, and is recomputed
            // only under mask 0xa0.
            hintViewVisibility = isPlaying ? View.VISIBLE : View.GONE;
        } else {
            hintViewVisibility = 0;
        }

        int playButtonImage;
        int progressBarVisibility;
        int viewModelStatusTextValue;
        // Mask 0xc7 covers the three holder bits plus 0x40 and 0x80, so this block is skipped when
        // only the fragment or progress changed.
        if ((dirtyFlags & 0xc7L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                D_2 viewModelStatusText = null;
                if (viewModel != null) {
                    viewModelStatusText = viewModel.statusText;
                }
                updateLiveDataRegistration(0, viewModelStatusText);

                Integer viewModelStatusTextObject = null;
                if (viewModelStatusText != null) {
                    viewModelStatusTextObject = (Integer) viewModelStatusText.d();
                }
                // A missing model, holder or value falls back to 0, so the progress bar shows 0.
                if (viewModelStatusTextObject != null) {
                    viewModelStatusTextValue = viewModelStatusTextObject;
                } else {
                    viewModelStatusTextValue = 0;
                }
            } else {
                viewModelStatusTextValue = 0;
            }

            long previewingDirtyFlags = dirtyFlags & 0xc2L;
            if (previewingDirtyFlags != 0) {
                D_2 viewModelPreviewing = null;
                if (viewModel != null) {
                    viewModelPreviewing = viewModel.previewing;
                }
                updateLiveDataRegistration(1, viewModelPreviewing);

                // safeUnbox turns a missing Boolean into false, so with no model the play arrow is
                // shown.
                boolean viewModelPreviewingValue = ViewDataBinding.safeUnbox(
                        viewModelPreviewing != null ? (Boolean) viewModelPreviewing.d() : null);
                if (previewingDirtyFlags != 0) {
                    dirtyFlags |= viewModelPreviewingValue ? 0x200L : 0x100L;
                }
                playButtonImage = viewModelPreviewingValue
                        ? R.drawable.baseline_stop_24
                        : R.drawable.baseline_play_arrow_24;
            } else {
                playButtonImage = 0;
            }

            long playingDirtyFlags = dirtyFlags & 0xc4L;
            if (playingDirtyFlags != 0) {
                D_2 viewModelPlaying = null;
                if (viewModel != null) {
                    viewModelPlaying = viewModel.playing;
                }
                updateLiveDataRegistration(2, viewModelPlaying);

                boolean viewModelPlayingValue = ViewDataBinding.safeUnbox(
                        viewModelPlaying != null ? (Boolean) viewModelPlaying.d() : viewModelPlayingObject);
                if (playingDirtyFlags != 0) {
                    dirtyFlags |= viewModelPlayingValue ? 0x800L : 0x400L;
                }
                // INVISIBLE keeps the progress bar's space in the layout, unlike the GONE used for
                // hintView.
                progressBarVisibility = viewModelPlayingValue ? View.VISIBLE : View.INVISIBLE;
            } else {
                progressBarVisibility = 0;
            }
        } else {
            playButtonImage = 0;
            progressBarVisibility = 0;
            viewModelStatusTextValue = 0;
        }
        // Each write is guarded by the same mask that computed its value, so the 0 defaults set
        // above are never applied to a view.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.playButton.setImageResource(playButtonImage);
        }
        // The listeners never change, so they are set only on the full-rebind bit.
        if ((dirtyFlags & 0x80L) != 0) {
            this.previewButton.setOnClickListener(previewClickListener);
            this.stopButton.setOnClickListener(stopClickListener);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.hintView.setVisibility(hintViewVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.progressBar.setProgress(viewModelStatusTextValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            BindingAdapters.setText(this.countText, countTextText);
        }
    }
    // callback impls
    @Override
    public final void onClick(View view, int id) {
        // Id 1 (previewButton): when a player exists, it sets isPlaying and hintEvent to false,
        // then stops the player if previewing is true and otherwise restarts it from step 0. In
        // either case it also moves the interaction tutorial from state 5 to 6, cancelling its
        // dismiss task and pending runnable.
        if (id == 1) {
            TutorialFragment fragment = this.fragment;
            if (fragment != null) {
                CyneLixViewModel fragmentViewModel = fragment.viewModel;
                if (fragmentViewModel.tutorialSubscription != null) {
                    D_2 hintVisible = fragmentViewModel.isPlaying;
                    Boolean hidden = Boolean.FALSE;
                    hintVisible.j(hidden);
                    fragmentViewModel.hintEvent.j(new ValueHolder(hidden));
                    // The previewing value is unboxed directly, so it must hold a Boolean whenever
                    // a player is present.
                    if ((Boolean) fragmentViewModel.previewing.d()) {
                        fragmentViewModel.tutorialSubscription.stop();
                    } else {
                        if (fragmentViewModel.currentTutorial.getName().equals("dubstep_never_stop")
                                && fragmentViewModel.pendingIndex.intValue() == 1) {
                            fragmentViewModel.analytics.logEvent("FirstLevelTutorial", "FirstLevelPreview");
                        }
                        TutorialPlayer player = fragmentViewModel.tutorialSubscription;
                        // Restart order: reset the player, rewind the scheduler, announce
                        // PREVIEWING, post the scheduler, then start the timer. If the timer is
                        // already running (value not 0), an IllegalStateException is thrown after
                        // the scheduler has already been posted.
                        player.reset();
                        TutorialScheduler scheduler = player.scheduler;
                        scheduler.step = 0;
                        TutorialPlayer target = scheduler.player;
                        target.stateListener.onStateChanged(TutorialPhase.PREVIEWING);
                        target.handler.post(scheduler);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        DelayedTask timer = target.timer;
                        if (timer.value != 0) {
                            throw new IllegalStateException();
                        }
                        // Starting the timer sets its base time to now, clears the accumulated
                        // time and posts it on its target's handler; value 1 makes a second start
                        // throw.
                        timer.lastTime = elapsedRealtime;
                        timer.accumulated = 0L;
                        ((TutorialPlayer) timer.target).handler.post(timer);
                        timer.value = 1;
                        scheduler.startTime = SystemClock.elapsedRealtime();
                    }
                }
                InteractionTutorial interactionTutorial = fragment.tutorialHelper;
                // Only state 5 is left by this click; later clicks find state 6 and skip this
                // block.
                if (interactionTutorial.state == 5) {
                    interactionTutorial.state = 6;
                    CancelableTask pendingTask = interactionTutorial.dismissShowcase;
                    if (pendingTask != null) {
                        pendingTask.cancel();
                        interactionTutorial.dismissShowcase = null;
                    }
                    interactionTutorial.handler.removeCallbacks(interactionTutorial.pendingRunnable);
                    interactionTutorial.visible.j(Boolean.FALSE);
                }
            }

        } else if (id == 2) {
            // Id 2 (stopButton) only stops the player, and does nothing when the fragment or the
            // player is missing.
            TutorialFragment fragment = this.fragment;
            if (fragment != null) {
                TutorialPlayer player = fragment.viewModel.tutorialSubscription;
                if (player != null) {
                    player.stop();
                }
            }
        }
    }

    @Override
    public void setFragment(TutorialFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 0x8 matches no mask in e, because onClick reads the fragment at click time; the
            // bit only makes k report pending work.
            mDirtyFlags |= 0x8L;
        }
        d(2);
        r();
    }

    @Override
    public void setProgress(int progress) {
        this.progress = progress;
        synchronized (this) {
            // 0x10 falls only under mask 0x90, so only countText is rewritten.
            mDirtyFlags |= 0x10L;
        }
        d(6);
        r();
    }

}
