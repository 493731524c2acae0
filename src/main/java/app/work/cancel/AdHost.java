/*
 * Holds a kind number and an untyped controller, and implements several callback interfaces at
 * once. Each method casts controller to the type its kind implies, so a method called on the wrong
 * kind fails with a ClassCastException. h fills a DebugFragment from a MainComponent, onValue
 * swaps the carousel arrows, and the two ad methods read and notify the AdController. cancel hands
 * the matching navigator a cancel task.
 */
package app.work.cancel;

import app.ads2.AdHostListener;
import app.common.AdConfig;
import app.cynelix.core.AdController;
import app.cynelix.core.DebugSettings;
import app.cynelix.core.ListenerNotifier;
import app.di.AppComponent;
import app.di.MainComponent;
import app.dispatch.DispatchRunnable;
import app.packs.PacksScreenBinder;
import app.ui.effects.ValueListener;
import cos.mos.cynelix.R;
import cos.mos.cynelix.views.DebugFragment;
import cos.mos.cynelix.views.PacksFragment;
import cos.mos.cynelix.views.TutorialCompletedFragment;

/**
 * R8-merged helper; kind selects the role and what controller holds:
 * 11 the DebugFragment members injector (controller = the screen's MainComponent),
 * 16 the carousel page listener of the packs screen (controller = PacksScreenBinder),
 * 17 MainActivity's ad host (controller = the AdController),
 * 27 / 28 the cancel listener of the download dialog (controller = PacksFragment /
 * TutorialCompletedFragment).
 */
public class AdHost implements AdHostListener, ValueListener, k4.b_2 {
    public final int kind;
    public final Object controller;
    /** The input-content wrapper of the IME commit-content role (R.DelegatingCallback); never set by the app. */
    public Object impl;

    public AdHost(Object controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    /** Kind 11: injects the debug screen's child injector and its settings. */
    @Override
    public void h(Object instance) {
        DebugFragment fragment = (DebugFragment) instance;
        MainComponent component = (MainComponent) controller;
        // mapFactory is one of the fields BaseFragment.childInjector checks, so the debug screen's
        // children inject from this newly built injector.
        fragment.mapFactory = component.buildMapFactory();
        // The settings come from the parent AppComponent's trackProvider, so the debug screen gets
        // whatever instance that provider gives.
        fragment.model = (DebugSettings) ((AppComponent) component.parentComponent).trackProvider.get();
    }

    /** Kind 16: the carousel page changed; 0 keeps the arrows in order, any other page swaps them. */
    @Override
    public void onValue(int page) {
        PacksScreenBinder screen = (PacksScreenBinder) controller;
        // On page 1, for example, the left arrow gets the right-pointing drawable and the right
        // arrow the left-pointing one; every non-zero page looks the same.
        if (page == 0) {
            screen.binding.leftArrow.setImageResource(R.drawable.arrow_left);
            screen.binding.rightArrow.setImageResource(R.drawable.arrow_right);
        } else {
            screen.binding.leftArrow.setImageResource(R.drawable.arrow_right);
            screen.binding.rightArrow.setImageResource(R.drawable.arrow_left);
        }
    }

    /** Kind 17: the interstitial placements the ad managers create. */
    @Override
    public AdConfig[] getInterstitialConfigs() {
        return ((AdController) controller).config;
    }

    /** Kind 17: a video was watched to the end; the AdController's listeners hear it on the UI thread. */
    @Override
    public void onVideoRewarded(int network) {
        AdController c = (AdController) controller;
        // runOnUiThread runs the notifier at once when already on the UI thread and queues it
        // otherwise.
        c.activity.runOnUiThread(new ListenerNotifier(c, network, 2));
    }

    /**
     * Kinds 27 / 28: the download dialog was cancelled; the screen's pack navigator stops the
     * running download (DispatchRunnable 4).
     */
    public void cancel() {
        Object navigator;
        // Only 27 is tested, so any other kind, not just 28, treats controller as a
        // TutorialCompletedFragment.
        if (kind == 27) {
            navigator = ((PacksFragment) controller).packsViewModel.navigator;
        } else {
            navigator = ((TutorialCompletedFragment) controller).tutorialViewModel.downloader;
        }
        // The task runs directly on the calling thread rather than being posted.
        new DispatchRunnable(navigator, 4).run();
    }
}
