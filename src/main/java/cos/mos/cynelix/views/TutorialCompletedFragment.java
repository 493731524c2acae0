/*
 * Shows the screen reached after the tutorial for one pack. y requires a non-null packName
 * argument, stores it in a PackViewModel and starts loading pack stats unless a load is already
 * running, then observes download progress, results and errors. A and M build the binding, give it
 * this fragment, the view model and tracker, and observe the pack lists. K and L attach and detach
 * packRepository, B removes the listener that y adds to downloadTracker, and z can hold the screen
 * in place when exiting toward tutorialListFragment.
 */
package cos.mos.cynelix.views;

import app.bridge.DelegateAdapter;

import B4.m_2;

import appset.AppSetIdStorage;

import util.IdGenerator;

import app.cynelix.WindowInsetsHelper;

import app.databinding.FragmentTutorialCompletedBinding;

import dialogs.ActionDialogFragment;
import dialogs.ProgressDialogFragment;

import app.cynelix.core.AdController;
import app.cynelix.core.ThumbnailUris;

import app.cynelix.viewmodel2.PackSelectCallback;
import app.cynelix.viewmodel2.PackViewModel;

import app.tutorial2.FragmentPlayerBridge;
import app.tutorial2.NavigationFragment;
import app.tutorial2.TutorialCompletedFragmentArgs;
import app.tutorial2.TutorialCompletedObserver;

import app.work.cancel.AdHost;

import m0.E_2;
import m0.z_2;

import v4.a_2;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.k_2;
import androidx.lifecycle.D_2;
import androidx.lifecycle.P_2;
import androidx.lifecycle.b0_2;
import app.navigation.NavHostFragment;
import cos.mos.cynelix.R;

public class TutorialCompletedFragment extends NavigationFragment {

    /**
     * z consumes this flag. When it is true on a matching exit, z resets it and returns the hold
     * animation; while it is false, z returns null.
     */
    public boolean exitAnimationPending = false;

    public PackViewModel tutorialViewModel;

    public FragmentTutorialCompletedBinding binding;

    public E_2 navController;

    public b0_2 viewModelFactory;
    public ThumbnailUris tracker;

    /**
     * Handed to a restored download dialog as its view model and binding state.
     */
    public final AppSetIdStorage downloadObserver = new AppSetIdStorage(9);
    public ProgressDialogFragment downloadFragment;
    public ActionDialogFragment confirmFragment;

    public AdController downloadTracker;
    public FragmentPlayerBridge backStackListener;

    @Override
    public final void v(Bundle bundle) {
        super.v(bundle);

        navController = NavHostFragment.W(this);
    }

    @Override
    public final void y(Bundle bundle) {
        super.y(bundle);

        // Dialogs still held by k() under "download" and "confirm" get their view model and
        // listeners pointed at this instance; tags that are not found are skipped.
        downloadFragment = (ProgressDialogFragment)
                k().D("download");
        if (downloadFragment != null) {
            downloadFragment.viewModel = downloadObserver;
            if (downloadFragment.binding != null)
                downloadFragment.binding.setState(downloadObserver);
            downloadFragment.listener = new AdHost(this, 28);
        }
        confirmFragment = (ActionDialogFragment)
                k().D("confirm");
        if (confirmFragment != null)
            confirmFragment.listener = new DelegateAdapter(this, 23);

        tutorialViewModel = (PackViewModel) P_2.k(this, viewModelFactory).h(PackViewModel.class);

        Bundle arguments = this.q;
        // packName must be present and non-null; either gap raises IllegalArgumentException here.
        TutorialCompletedFragmentArgs args = new TutorialCompletedFragmentArgs();
        arguments.setClassLoader(TutorialCompletedFragmentArgs.class.getClassLoader());
        if (!arguments.containsKey("packName")) {
            throw new IllegalArgumentException("Required argument \"packName\" is missing and does not have an android:defaultValue");
        }
        String argPackName = arguments.getString("packName");
        if (argPackName == null) {
            throw new IllegalArgumentException("Argument \"packName\" is marked as non-null but was passed a null value.");
        }
        args.args.put("packName", argPackName);
        String packName = args.getPackName();

        // Selects the pack once and starts loading it unless a load is already running
        PackViewModel viewModel = this.tutorialViewModel;
        // currentPack is set only when it is empty, so a view model that already has a pack keeps
        // it. For example, a second y call on the same view model with another packName changes
        // nothing and starts no load.
        if (viewModel.currentPack == null) {
            viewModel.currentPack = packName;
            D_2 loading = viewModel.loading;
            // A null or false loading value counts as idle. loading is set to true and failed to
            // false before subscribing.
            if (loading.d() == null || !(Boolean) loading.d()) {
                loading.j(Boolean.TRUE);
                viewModel.failed.j(Boolean.FALSE);
                p4.f_2 source = viewModel.session.loadPackStats();
                p4.f_2 observed = new m_2(source).j(q4.b_2.a());
                PackSelectCallback onNext = new PackSelectCallback(viewModel, 0);
                PackSelectCallback onError = new PackSelectCallback(viewModel, 1);
                a_2 onComplete = v4.b_2.c;
                // The observer is built from PackSelectCallback index 0, PackSelectCallback index
                // 1 and v4.b_2.c. After subscribing it is added to viewModel.disposables, next to
                // the view model's other subscriptions.
                x4.d_2 observer = new x4.d_2(onNext, onError, onComplete);
                observed.c(observer);
                viewModel.disposables.a(observer);
            }
        }

        observeViewModel(tutorialViewModel);

        // Observers 2 to 6 are tied to this fragment, while observers 0 and 1 in M are tied to
        // p().
        tutorialViewModel.downloader.progress.e(this,
                new TutorialCompletedObserver(this, 2));
        tutorialViewModel.packsResult.e(this,
                new TutorialCompletedObserver(this, 3));
        tutorialViewModel.downloadState.e(this,
                new TutorialCompletedObserver(this, 4));
        tutorialViewModel.downloader.status.e(this,
                new TutorialCompletedObserver(this, 5));
        tutorialViewModel.downloader.error.e(this,
                new TutorialCompletedObserver(this, 6));

        // Added to downloadTracker.listeners here and removed in B.
        backStackListener = new FragmentPlayerBridge(this, 1);
        downloadTracker.listeners.add(backStackListener);
    }

    @Override
    public final View A(LayoutInflater inflater, ViewGroup group) {
        binding = (FragmentTutorialCompletedBinding) k_2.l(inflater, R.layout.fragment_tutorial_completed, group, false, null);
        return binding.o;
    }

    @Override
    public final void M(View view) {
        WindowInsetsHelper.doWindowInsets(binding.image);
        IdGenerator.assignIds(view);

        binding.setFragment(this);
        binding.setViewModel(tutorialViewModel);
        binding.setState(tracker);
        binding.t(p());

        tutorialViewModel.packs
                .e(p(), new TutorialCompletedObserver(this, 0));

        tutorialViewModel.selectedPacks
                .e(p(), new TutorialCompletedObserver(this, 1));

        // The spinner drawable is resolved with Q() and replaces the progress bar's indeterminate
        // drawable.
        Drawable indeterminateDrawable =
                com.facebook.imagepipeline.nativecode.b_2.g(Q(), R.drawable.anim_loading_spinner);
        this.binding.progressBar.setIndeterminateDrawable(indeterminateDrawable);
    }

    @Override
    public final void K() {
        O_3 = true;
        tutorialViewModel.packRepository.attach();
    }

    @Override
    public final void L() {
        O_3 = true;
        tutorialViewModel.packRepository.detach();
    }

    @Override
    public final void B() {
        O_3 = true;
        downloadTracker.listeners.remove(backStackListener);
    }

    @Override
    public final void C() {
        O_3 = true;
        this.binding = null;
    }

    /**
     * Passes progress to playTrack only once packs holds a value; while packs is still null the
     * call does nothing.
     */
    public final void updateProgress(int progress) {
        if (tutorialViewModel.packs.d() != null)
            tutorialViewModel.packRepository.playTrack(progress);
    }

    @Override
    public final Animation z(int nextAnim, boolean enter) {
        // Same rule as in PersonalFragment, with tutorialListFragment as the destination and an
        // extra one-shot flag. The hold animation is returned only on a nav_exit exit toward
        // tutorialListFragment while exitAnimationPending is true, and returning it clears the
        // flag, so the next such exit returns null.
        boolean animate = true;
        z_2 currentDestination = navController.f();
        if (currentDestination == null ||
                currentDestination.r_3 != R.id.tutorialListFragment) {
            animate = false;
        }

        if (!enter && nextAnim == cos.mos.cynelix.R.anim.nav_exit && animate) {
            if (exitAnimationPending) {
                exitAnimationPending = false;
                return AnimationUtils.loadAnimation(Q(), cos.mos.cynelix.R.anim.nav_exit_hold);
            }
        }

        return null;
    }
}
