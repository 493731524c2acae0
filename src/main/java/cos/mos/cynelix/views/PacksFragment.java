/*
 * Lists packs and lets the user enter one. y reconnects the download and confirm dialogs that k()
 * still holds, obtains a PackBrowserViewModel and observes its selection and navigator state. A
 * then builds either the B-channel layout with PacksScreenBinder or the standard layout with
 * PacksPresenter, both behind the PacksView field viewDelegate. The chosen layout survives
 * recreation through J and y, while K and L attach and detach the playlist manager and immersive
 * mode.
 */
package cos.mos.cynelix.views;

import app.bridge.DelegateAdapter;

import appset.AppSetIdStorage;

import util.IdGenerator;

import app.databinding.PadsFragmentBinding;
import app.databinding.FragmentPacksBinding;

import app.packs.PacksScreenBinder;
import app.packs.PacksPresenter;
import app.packs.PacksSourceHolder;
import app.packs.PacksView;
import app.packs.RepositoryHolder;

import app.cynelix.WindowInsetsHelper;

import app.cynelix.core.AbTestManager;
import app.cynelix.core.AdController;
import app.cynelix.core.EventLogger;
import app.cynelix.core.InteractionTutorial;

import app.cynelix.viewmodel2.PackBrowserViewModel;

import app.work.cancel.AdHost;

import dialogs.ActionDialogFragment;
import dialogs.ProgressDialogFragment;

import app.tutorial2.FragmentPlayerBridge;
import app.tutorial2.NavigationFragment;
import app.tutorial2.PacksObserver;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.k_2;
import androidx.lifecycle.P_2;
import androidx.lifecycle.b0_2;

import cos.mos.cynelix.MainActivity;
import cos.mos.cynelix.R;

import transition.EnterTransition;

import m0.a_2;

public class PacksFragment extends NavigationFragment {

    public PackBrowserViewModel packsViewModel;

    public AbTestManager featureFlags;
    public InteractionTutorial settings;

    public b0_2 viewModelFactory;
    public PacksSourceHolder packsFactory;
    public ProgressDialogFragment downloadDialog;
    public ActionDialogFragment confirmDialog;
    public PacksView viewDelegate;
    public RepositoryHolder packsModule;

    public AdController downloadCallbacks;
    public FragmentPlayerBridge packsListener;
    public EventLogger analytics;
    /**
     * Chooses the layout in A. It is true unless a saved bundle says otherwise.
     */
    public boolean useBChannelLayout;

    /**
     * A single instance per fragment, handed to any restored download dialog as its view model and
     * binding state.
     */
    public final AppSetIdStorage downloadObserver = new AppSetIdStorage(9);

    public PacksFragment() {
        i().h = new EnterTransition();
    }

    @Override
    public final void y(Bundle bundle) {
        super.y(bundle);

        // Dialogs found under these tags already exist in k(), so their view model and listener
        // fields are pointed at this instance again. When none is found, nothing is wired here.
        downloadDialog = (ProgressDialogFragment)
                k().D("downloadTag");
        if (downloadDialog != null) {
            downloadDialog.viewModel = downloadObserver;
            if (downloadDialog.binding != null)
                downloadDialog.binding.setState(downloadObserver);
            downloadDialog.listener = new AdHost(this, 27);
        }
        confirmDialog = (ActionDialogFragment)
                k().D("watchConfirm");
        if (confirmDialog != null)
            confirmDialog.listener = new DelegateAdapter(this, 22);

        packsViewModel = (PackBrowserViewModel) P_2.k(this, viewModelFactory).h(PackBrowserViewModel.class);

        observeViewModel(packsViewModel);

        packsViewModel.selectionState.e(this,
                new PacksObserver(this, 0));
        packsViewModel.navigator.progress.e(this,
                new PacksObserver(this, 1));
        packsViewModel.navigator.error.e(this,
                new PacksObserver(this, 2));
        packsViewModel.navigator.status.e(this,
                new PacksObserver(this, 3));

        // Added to downloadCallbacks.listeners here and removed in B, so the list holds it only
        // between the two calls.
        packsListener = new FragmentPlayerBridge(this, 0);
        downloadCallbacks.listeners.add(packsListener);

        // Bundle.getBoolean returns false for a missing key, so a saved bundle without this entry
        // selects the standard layout. Only a start without a bundle defaults to true.
        if (bundle != null) {
            this.useBChannelLayout = bundle.getBoolean("useBChannelLayout");
        } else {
            this.useBChannelLayout = true;
        }
    }

    @Override
    public final View A(LayoutInflater inflater, ViewGroup group) {
        // Both delegates take packsViewModel, so A depends on y having already assigned it and
        // useBChannelLayout.
        if (useBChannelLayout) {
            PadsFragmentBinding channelBinding =
                    (PadsFragmentBinding) k_2.l(inflater, R.layout.fragment_packs_b_channel, group, false, null);
            viewDelegate = new PacksScreenBinder(channelBinding, packsModule.repository,
                    packsViewModel, this);
        } else {
            FragmentPacksBinding packsBinding =
                    (FragmentPacksBinding) k_2.l(inflater, R.layout.fragment_packs, group, false, null);
            viewDelegate = new PacksPresenter(packsBinding, packsViewModel,
                    this, packsFactory.source);
        }
        return viewDelegate.getView();
    }

    @Override
    public final void M(View view) {
        // Setup goes through viewDelegate, so the same M serves both layouts.
        viewDelegate.setUp();

        WindowInsetsHelper.doWindowInsets(view);
        IdGenerator.assignIds(view);
    }

    /**
     * Shows interstitial 0, navigates to mainFragment, then logs the Packs event and a PackEnter
     * event carrying the current pack's name. currentPack must therefore be non-null by the time
     * this runs.
     */
    public final void trackPackEntry() {
        downloadCallbacks.showInterstitial(0);

        navigateToAction(
                new a_2(R.id.action_packsFragment_to_mainFragment));

        analytics.logOnce("Packs", "CurrentPack");
        String name = packsViewModel.currentPack.name;
        packsViewModel.eventLogger.logOnce("PackEnter", name);
    }

    @Override
    public final void B() {
        O_3 = true;

        downloadCallbacks.listeners.remove(packsListener);
    }

    @Override
    public final void J(Bundle bundle) {
        bundle.putBoolean("useBChannelLayout", useBChannelLayout);
    }

    @Override
    public final void K() {
        O_3 = true;
        packsViewModel.playlistManager.attach();

        SharedPreferences prefs = settings.prefs;
        // The first-run redirect to mainFragment happens only while settings.state is 1 and the
        // flag is unset. The flag is saved before navigating, so later calls skip the redirect.
        if (!prefs.getBoolean("navigatedToPacks", false) &&
                settings.state == 1) {
            prefs.edit().putBoolean("navigatedToPacks", true).apply();
            navigateToAction(new a_2(
                    R.id.action_packsFragment_to_mainFragment_firstRun));
        }
        ((MainActivity) P()).beginImmersiveSession();
    }

    @Override
    public final void L() {
        O_3 = true;
        packsViewModel.playlistManager.detach();
        ((MainActivity) P()).exitImmersiveMode();
    }
}
