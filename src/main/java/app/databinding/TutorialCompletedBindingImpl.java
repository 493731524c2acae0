/*
 * Binds a completed-tutorial screen to a PackViewModel, two included PackItemBinding children, a
 * pack array, a track-state array and a thumbnail state, and routes clicks to the bound
 * TutorialCompletedFragment or its tutorialViewModel. Each setter stores its value, ORs one bit
 * into dirtyFlags and calls d and r; p() sets low bits for observed fields. e() takes and clears
 * the flags under the lock, recomputes only the values whose masks match, pushes them to views and
 * children, then runs f() on both children. m() requests a full pass with 0x200, a bit that every
 * mask in e() contains.
 */
package app.databinding;

import util.BindingAdapters;
import app.callback.ClickHandler;
import app.callback.ClickListener;
import app.cynelix.TrackState;
import app.cynelix.ValueHolder;
import app.cynelix.core.ThumbnailUris;
import app.cynelix.viewmodel2.PackViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.k_2;
import androidx.fragment.app.c0_2;

import cos.mos.cynelix.R;
import cos.mos.cynelix.pojos.PackInfo;
import cos.mos.cynelix.views.TutorialCompletedFragment;

public final class TutorialCompletedBindingImpl extends FragmentTutorialCompletedBinding implements ClickHandler {

    public static final com.facebook.v_2 INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // The size 12 matches the count passed to k_2.o in the public constructor, and the include
        // entries at indices 7 and 8 are the slots that constructor later casts to
        // PackItemBinding.
        com.facebook.v_2 includes = new com.facebook.v_2(12);
        includes.r(0, new String[]{"fragment_tutorial_completed_item", "fragment_tutorial_completed_item"}, new int[]{7, 8}, new int[]{R.layout.fragment_tutorial_completed_item, R.layout.fragment_tutorial_completed_item});
        INCLUDES = includes;
        // Only divider (6) and divider2 (9) are handed to the superclass constructor; footer_label
        // (10) and guideline (11) take slots that the constructor does not pass on.
        SparseIntArray sparseArray = new SparseIntArray();
        sparseArray.put(R.id.divider, 6);
        sparseArray.put(R.id.divider2, 9);
        sparseArray.put(R.id.footer_label, 10);
        sparseArray.put(R.id.guideline, 11);
        VIEW_IDS = sparseArray;
    }

    // region Instance Fields
    // Properties
    public long dirtyFlags = -1;
    // endregion

    // region Listener Fields
    public final ClickListener callback1;
    public final ClickListener callback2;
    public final ClickListener callback3;
    public final ClickListener callback4;
    public final ClickListener callback5;
    public final ClickListener callback6;
    // endregion

    // region Constructors
    public TutorialCompletedBindingImpl(View root) {
        // The array that k_2.o returns for the root, the slot count 12 and both static tables
        // becomes the bindings array that the private constructor reads by index.
        this(root, k_2.o(root, 12, INCLUDES, VIEW_IDS));
    }

    //noinspection this-escape
    private TutorialCompletedBindingImpl(View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, 7 and 8 are the included items, 6 and 9 come from
        // VIEW_IDS, and slots 1 to 5 are cast to the remaining views; slots 10 and 11 are not
        // passed on.
        super(null, root, (View) bindings[6], (Group) bindings[4], (TextView) bindings[1], (PackItemBinding) bindings[8], (PackItemBinding) bindings[7], (Group) bindings[5], (ProgressBar) bindings[3], (TextView) bindings[2], (ImageView) bindings[9]);
        this.group.setTag(null);
        this.titleView.setTag(null);
        // Register this as the containing binding of both included items
        k_2 firstBinding = this.firstPackItem;
        if (firstBinding != null) {
            firstBinding.t = this;
        }
        k_2 secondBinding = this.secondPackItem;
        if (secondBinding != null) {
            secondBinding.t = this;
        }
        this.packGroup.setTag(null);
        this.progressBar.setTag(null);
        this.subtitle.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        u(root);

        // Listeners
        this.callback1 = new ClickListener(this, 3);
        // Each number matches the onClick case that handles it: callback2 (1) goes to titleView,
        // callback6 (2) to subtitle, callback3 (5) and callback5 (6) to the first item's primary
        // and secondary clicks, and callback1 (3) and callback4 (4) to the second item's.
        this.callback2 = new ClickListener(this, 1);
        this.callback3 = new ClickListener(this, 5);
        this.callback4 = new ClickListener(this, 4);
        this.callback5 = new ClickListener(this, 6);
        // m() is called only after all six assignments because the 0x200 bit it sets is what makes
        // e() attach these callback fields to the views.
        this.callback6 = new ClickListener(this, 2);

        // After listeners
        this.m();
    }
    // endregion

    // region Properties
    @Override
    public final void setViewModel(PackViewModel viewModel) {
        // Bit 0x100 is part of masks 0x302, 0x304 and 0x306, so the next e() rereads both the
        // failed and the loading values from the new model.
        this.itemViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        d(31);
        this.r();
    }

    @Override
    public final void setState(ThumbnailUris state) {
        // Bit 0x80 is tested only by mask 0x280, which passes the new state to both pack items and
        // changes nothing else.
        this.state = state;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        d(29);
        this.r();
    }
    // endregion

    // region Listener Methods
    @Override
    public final void onClick(View sender, int flags) {
        TutorialCompletedFragment fragment;
        // Every case reads this.fragment at click time, so a fragment set later through
        // setFragment takes effect without a rebind.
        switch (flags) {
            case 1:
                fragment = this.fragment;
                // Skip while no fragment is bound
                if (fragment == null) return;
                // Only the fragment is null-checked, so its tutorialViewModel must already be set
                // when titleView is clicked.
                fragment.tutorialViewModel.downloadState.j(new ValueHolder<>(true));
                break;
            case 2:
                fragment = this.fragment;
                // Skip while no fragment is bound
                if (fragment == null) return;
                PackViewModel viewModel = fragment.tutorialViewModel;
                // Ignore the click while the failed state is set
                Boolean failed = (Boolean) viewModel.failed.d();
                // A null failed value counts as not failed, so the click still reaches
                // onPackClicked(0).
                if (failed != null && (boolean) failed) {
                    return;
                }

                viewModel.onPackClicked(0);
                break;
            case 3:
                fragment = this.fragment;
                // Skip while no fragment is bound
                if (fragment == null) return;
                // The second item's primary click selects pack index 1, while case 5 sends index 0
                // for the first item.
                fragment.tutorialViewModel.onPackClicked(1);
                break;
            case 4:
                fragment = this.fragment;
                if (fragment == null) return;
                // Secondary clicks go to the fragment itself: index 1 here for the second item,
                // and index 0 in case 6 for the first.
                fragment.updateProgress(1);
                break;
            case 5:
                fragment = this.fragment;
                // Skip while no fragment is bound
                if (fragment == null) return;
                fragment.tutorialViewModel.onPackClicked(0);
                break;
            case 6:
                fragment = this.fragment;
                if (fragment == null) return;
                fragment.updateProgress(0);
                break;
        }
    }
    // endregion

    // region Overrides
    @Override
    public final void e() {
        long dirtyFlags;
        PackInfo[] packs;
        TrackState[] packItems;
        ThumbnailUris state;
        PackViewModel itemViewModel;
        // Copying the inputs and clearing the flags in one locked block means a setter or p() call
        // during the rest of this pass sets fresh bits for the next pass rather than being lost.
        // Bits read here: 0x2 and 0x4 from p() for the failed and loading data, 0x20 packs, 0x40
        // packItems, 0x80 state, 0x100 view model, 0x200 full rebind.
        synchronized(this){
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;

            packs = this.packs;
            packItems = this.packItems;
            state = this.state;
            itemViewModel = this.itemViewModel;
        }
        // Regular definitions
        int group$visibility = 0;
        String packGroup$textAndroidStringTryAgain;
        boolean packGroupVisibility;
        androidx.lifecycle.D_2<java.lang.Boolean> dataFailed = null;
        // Item properties
        PackInfo packInfo0Pack = null;
        // These stay null unless their mask matches and the array is non-null, so a null packs or
        // packItems array still reaches the children as null through setPack and setItem.
        TrackState packViewModel1TracksValue0 = null;
        PackInfo packInfo1Pack = null;
        TrackState packViewModel3TracksValue1 = null;
        // Loading state
        boolean loadingNot;
        java.lang.Boolean dataLoadingValue = null;
        // Failed state
        int progressBar$visibility = 0;
        androidx.lifecycle.D_2<java.lang.Boolean> dataLoading = null;
        java.lang.Boolean packViewModel4FailedGetValue = null;

        // In case the packs changed
        // Read their data
        if ((dirtyFlags & 0x220L) != 0L
                && packs != null) {
            // Pack 0
            packInfo0Pack = (PackInfo) k_2.j(0, packs);
            // Pack 1
            packInfo1Pack = (PackInfo) k_2.j(1, packs);
        }
        // In case the items changed
        if ((dirtyFlags & 0x240L) != 0L
                && packItems != null) {
            // Get the first one
            packViewModel1TracksValue0 = (TrackState) k_2.j(0, packItems);
            // Get the second one
            packViewModel3TracksValue1 = (TrackState) k_2.j(1, packItems);
        }
        // In case the view model or its failed or loading state changed
        if ((dirtyFlags & 0x306L) != 0L) {
            // In case the failed state changed
            if ((dirtyFlags & 0x302L) != 0L) {
                // Get the failed live data
                dataFailed = null;
                // Mask 0x302 combines the failed bit, the view model bit and the rebind bit, so
                // the failed value is reread whenever any of the three is set.
                if (itemViewModel != null) {
                    dataFailed = itemViewModel.failed;
                }
                v(1, dataFailed);

                // Get the failed value
                if (dataFailed != null) {
                    packViewModel4FailedGetValue = dataFailed.d();
                }

                // Unwrap to boolean
                boolean packViewModel4FailedGetValueInt0Zero = k_2.s(packViewModel4FailedGetValue);
                // Update the flags
                if ((dirtyFlags & 0x302L) != 0L) {
                    // Worked case: failed true gives group visibility 0 (View.VISIBLE) and the
                    // pack_ds_error text; false gives 8 (View.GONE) and the try_again text.
                    if (packViewModel4FailedGetValueInt0Zero) {
                        dirtyFlags |= 0x80800L;
                    } else {
                        dirtyFlags |= 0x40400L;
                    }
                }
                group$visibility = ((packViewModel4FailedGetValueInt0Zero) ? (0) : (8));
                // Choose the error string when failed
                // Or the try again string otherwise
                packGroup$textAndroidStringTryAgain = ((packViewModel4FailedGetValueInt0Zero) ? (this.subtitle.getResources().getString(R.string.pack_ds_error)) : (subtitle.getResources().getString(R.string.try_again)));
            } else {
                // With only the loading bit set, the text stays null, but it is applied only under
                // mask 0x302, so the subtitle keeps its current text.
                packGroup$textAndroidStringTryAgain = null;
            }
            // Get the loading live data
            if (itemViewModel != null) {
                // The loading value is read whenever mask 0x306 matches, even if only the failed
                // bit changed, because the pack group's visibility below needs both values.
                dataLoading = itemViewModel.loading;
            }
            v(2, dataLoading);

            // Get its value
            if (dataLoading != null) {
                dataLoadingValue = dataLoading.d();
            }

            boolean packViewModel4FailedGetValueInt1Zero = k_2.s(dataLoadingValue);
            // Update the flags
            if ((dirtyFlags & 0x304L) != 0L) {
                if (packViewModel4FailedGetValueInt1Zero) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // Choose a visibility for the loading progress
            progressBar$visibility = (((dirtyFlags & 0x304L) != 0L) ? (((packViewModel4FailedGetValueInt1Zero) ? (0) : (8))) : (0));
            // Choose the opposite
            //noinspection all
            loadingNot = !packViewModel4FailedGetValueInt1Zero;
            // Update the flags
            if ((dirtyFlags & 0x306L) != 0L) {
                // Bit 0x8000 marks not loading, so the next block reads the failed value a second
                // time; while loading, that block is skipped and the pack group stays hidden
                // whatever failed holds.
                if (loadingNot) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            // Without mask 0x306 nothing in this branch runs, so loadingNot is false, 0x8000 stays
            // clear and no failed or loading visibility is applied.
            packGroup$textAndroidStringTryAgain = null;
            loadingNot = false;
        }
        // In case it's not loading
        if ((dirtyFlags & 0x8000L) != 0L) {
            // Get the failed live data
            if (itemViewModel != null) {
                // This second read of failed gives the failed half of the pack group condition,
                // and it happens only while not loading.
                dataFailed = itemViewModel.failed;
            }
            v(1, dataFailed);

            if (dataFailed != null) {
                packViewModel4FailedGetValue = dataFailed.d();
            }

            boolean packViewModel4FailedGetValueInt0Zero1 = k_2.s(packViewModel4FailedGetValue);
            // Update the flags
            if ((dirtyFlags & 0x302L) != 0L) {
                if (packViewModel4FailedGetValueInt0Zero1) {
                    dirtyFlags |= 0x80800L;
                } else {
                    dirtyFlags |= 0x40400L;
                }
            }
            // Choose the opposite
            packGroupVisibility = !packViewModel4FailedGetValueInt0Zero1;
        } else {
            // Loading leaves packGroupVisibility false, which sets the pack group to 8 below.
            packGroupVisibility = false;
        }
        // Visible only when neither loading nor failed
        int packGroup$visibility = (((dirtyFlags & 0x306L) != 0L) ? (((loadingNot & packGroupVisibility) ? (0) : (8))) : (0));

        // In case the failed state changed
        // Set the visibility and message accordingly
        if ((dirtyFlags & 0x302L) != 0L) {
            this.group.setVisibility(group$visibility);
            // The subtitle is also the click target for case 2, which ignores clicks while failed
            // is true, the same value that selects the pack_ds_error text here.
            BindingAdapters.setText(this.subtitle, packGroup$textAndroidStringTryAgain);
        }
        // Set listeners
        if ((dirtyFlags & 0x200L) != 0L) {
            // Listeners are attached only on passes that carry 0x200, which m() sets; the callback
            // fields are final, so later passes have nothing new to attach.
            this.titleView.setOnClickListener(this.callback2);
            this.firstPackItem.setOnPrimaryClickListener(this.callback3);
            this.firstPackItem.setOnSecondaryClickListener(this.callback5);
            this.secondPackItem.setOnPrimaryClickListener(this.callback1);
            this.secondPackItem.setOnSecondaryClickListener(this.callback4);
            this.subtitle.setOnClickListener(this.callback6);
        }
        // In case the packs changed
        // Pass their data
        if ((dirtyFlags & 0x220L) != 0L) {
            // Pack 0 goes to the first item and pack 1 to the second; the same index pairing holds
            // for the track states below.
            this.firstPackItem.setPack(packInfo0Pack);
            this.secondPackItem.setPack(packInfo1Pack);
        }
        // In case the items changed
        // Set them for each tutorial item
        if ((dirtyFlags & 0x240L) != 0L) {
            this.firstPackItem.setItem(packViewModel1TracksValue0);
            this.secondPackItem.setItem(packViewModel3TracksValue1);
        }
        // In case the state changed
        // Pass it on to the items
        if ((dirtyFlags & 0x280L) != 0L) {
            // Both items receive the same state object.
            this.firstPackItem.setState(state);
            this.secondPackItem.setState(state);
        }
        // Manage the second group's visibility
        if ((dirtyFlags & 0x306L) != 0L) {
            // Worked cases: not loading and not failed gives 0 (shown); not loading and failed
            // gives 8; loading gives 8 whatever failed holds.
            this.packGroup.setVisibility(packGroup$visibility);
        }
        // In case the loading state changed
        if ((dirtyFlags & 0x304L) != 0L) {
            // The progress bar follows loading directly: 0 while loading, 8 otherwise.
            this.progressBar.setVisibility(progressBar$visibility);
        }

        // Execute children bindings
        this.secondPackItem.f();
        // Both children run f() on every pass, the second item first, even when no flag here
        // matched.
        this.firstPackItem.f();
    }

    @Override
    public final void m() {
        synchronized (this) {
            // Assigns instead of ORing, which drops pending bits; 0x200 alone still reaches every
            // branch in e() because each mask contains it.
            this.dirtyFlags = 0x200L;
        }
        // Both children are reset before r() is called for this binding.
        this.secondPackItem.m();
        this.firstPackItem.m();
        this.r();
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            // Any pending bit counts, even one that no mask in e() tests; with none pending, the
            // second child and then the first decide.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.secondPackItem.k()) {
            return true;
        }
        //noinspection RedundantIfStatement
        if (this.firstPackItem.k()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean p(int localFieldId, Object object, int fieldId) {
        // Maps local field ids 0 to 3 onto bits 0x1, 0x2, 0x4 and 0x8 and accepts only fieldId 0;
        // any other id or field returns false and leaves the flags unchanged. Ids 1 and 2 are the
        // ones e() passes to v with the failed and loading data.
        switch (localFieldId) {
            case 0:
                return onFirstItemChanged(fieldId);
            case 1:
                return onSecondItemChanged(fieldId);
            case 2:
                return onViewModelChanged(fieldId);
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    this.dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    // endregion

    // region Implementation
    public final boolean onFirstItemChanged(int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other field returns false without touching the flags.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    public final boolean onSecondItemChanged(int fieldId) {
        // Bit 0x2 is part of masks 0x302 and 0x306, so it triggers a reread of the failed value
        // and of both visibilities that depend on it.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    public final boolean onViewModelChanged(int fieldId) {
        // Bit 0x4 is part of masks 0x304 and 0x306, so the progress bar and the pack group are
        // recomputed.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }
    // endregion

    // region Overrides
    @Override
    public final void t(c0_2 lifecycleOwner) {
        // Passes the lifecycle owner to this binding first, then to the second and first items, so
        // both included layouts get the same owner.
        super.t(lifecycleOwner);
        this.secondPackItem.t(lifecycleOwner);
        this.firstPackItem.t(lifecycleOwner);
    }

    @Override
    public final void setFragment(TutorialCompletedFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // onClick reads this field at click time, and no mask in e() includes bit 0x10, so
            // setting it changes no view on the next pass.
            this.dirtyFlags |= 0x10L;
        }
        d(2);
        this.r();
    }

    @Override
    public final void setPacks(PackInfo[] packs) {
        this.packs = packs;
        synchronized (this) {
            // Bit 0x20 matches mask 0x220, which reads indices 0 and 1 and hands them to the first
            // and second items.
            this.dirtyFlags |= 0x20L;
        }
        d(16);
        this.r();
    }

    @Override
    public final void setPackItems(TrackState[] packItems) {
        this.packItems = packItems;
        synchronized (this) {
            // Bit 0x40 matches mask 0x240, so indices 0 and 1 go to the first and second items
            // through setItem.
            this.dirtyFlags |= 0x40L;
        }
        d(18);
        this.r();
    }
    // endregion
}
