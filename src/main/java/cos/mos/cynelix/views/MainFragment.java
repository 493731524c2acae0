/*
 * Hosts the two-page pad screen: N adds PadsFragment pages A and B to the pads container, and
 * updateSwitcherIndex makes the ABSwitcher follow the container's current index. y obtains a
 * PackSelectViewModel, and a RecorderViewModel held in the activity's ViewModelStore, then
 * observes both. A inflates the binding, M fills it with this fragment, both view models and click
 * listeners, and C drops it. K and L form a pair: K starts the shared SegmentScheduler ticking for
 * its first holder, advances the tutorial prompts and joins MainActivity's back-press listeners,
 * and L undoes each of these.
 */
package cos.mos.cynelix.views;

import util.IdGenerator;

import app.databinding.MainFragmentBinding;
import app.databinding.MainFragmentBindingImpl;

import app.packs.PacksPresenter;

import app.cynelix.BackPressListener;
import app.cynelix.WindowInsetsHelper;

import app.cynelix.core.EventLogger;
import app.cynelix.core.InteractionTutorial;
import app.cynelix.core.SegmentScheduler;
import app.cynelix.core.TutorialClickListener;

import app.cynelix.viewmodel2.PackSelectViewModel;
import app.cynelix.viewmodel2.RecorderViewModel;

import app.tutorial2.MainClickListener;
import app.tutorial2.MainObserver;
import app.tutorial2.NavigationFragment;
import app.tutorial2.PadsFragment;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.k_2;
import androidx.fragment.app.L_2;
import androidx.fragment.app.a_2;
import androidx.fragment.app.r_2;
import androidx.lifecycle.P_2;
import androidx.lifecycle.b0_2;
import app.navigation.NavHostFragment;

import com.facebook.v_2;

import cos.mos.cynelix.MainActivity;
import cos.mos.cynelix.R;
import cos.mos.cynelix.customviews.ABSwitcher;
import cos.mos.cynelix.pojos.Page;

import m0.E_2;

public class MainFragment extends NavigationFragment implements BackPressListener {

    public b0_2 viewModelFactory;
    public PackSelectViewModel mainViewModel;
    public RecorderViewModel sharedViewModel;

    public InteractionTutorial tutorialManager;
    public EventLogger settings;

    public PacksPresenter fragmentHelper;

    public MainFragmentBinding binding;

    public E_2 navController;

    @Override
    public final void v(Bundle bundle) {
        super.v(bundle);
        navController = NavHostFragment.W(this);
    }

    /**
     * Moves the switcher to the pads container's current page. With animated false, any running
     * animation is ended first so the indicator snaps into place. With animated true and the
     * switcher attached, slidePosition is animated from its current value to the new index over
     * animationDuration, for example from 0.0 to 1 when the container moves from page A to page B.
     * Nothing is redrawn when switcher.page already equals the index.
     */
    public final void updateSwitcherIndex(boolean animated) {
        int position = binding.padsContainer.getCurrentIndex();

        ABSwitcher switcher = binding.switcher;
        // ValueAnimator.end() jumps to the end value, so a non-animated call never leaves the
        // indicator mid-slide, even when the page has not changed.
        if (!animated && switcher.animator != null) {
            switcher.animator.end();
            switcher.animator = null;
        }

        if (switcher.page != position) {
            // A slide still heading for the old page is finished before a new one starts, so two
            // animators never drive slidePosition at the same time.
            if (switcher.animator != null) {
                switcher.animator.end();
                switcher.animator = null;
            }

            switcher.page = position;

            if (animated && switcher.attached) {
                ValueAnimator animator = ValueAnimator.ofFloat(switcher.slidePosition, position);
                switcher.animator = animator
                        .setDuration(switcher.animationDuration);
                // The switcher takes each animated value as update listener, and the animator
                // reference is kept so that a later call can end it.
                animator.addUpdateListener(switcher);
                switcher.animator.start();
            } else {
                // When detached or not animated, the position is set directly, and the invalidate
                // below redraws the switcher at its final place.
                switcher.slidePosition = position;
            }

            switcher.invalidate();
        }
    }

    @Override
    public final void y(Bundle bundle) {
        super.y(bundle);

        mainViewModel = (PackSelectViewModel) P_2.k(this, viewModelFactory).h(PackSelectViewModel.class);

        // Activity-scoped view model, shared with the other screens
        androidx.fragment.app.FragmentActivity activity = P();
        b0_2 factory = viewModelFactory;
        Application application = activity.getApplication();
        // Fails early instead of building the fallback factory from a null application.
        if (application == null) {
            throw new IllegalStateException("Your activity/fragment is not yet attached to Application. You can't request ViewModel before onCreate call.");
        }
        // When no factory was injected, P_2.g(application) supplies one.
        b0_2 resolvedFactory = factory == null ? P_2.g(application) : factory;
        sharedViewModel = (RecorderViewModel) new v_2(activity.getViewModelStore(), resolvedFactory)
                .h(RecorderViewModel.class);

        observeViewModel(mainViewModel);
        observeViewModel(sharedViewModel);
        // The MainObserver instances differ only in the index passed with this fragment. These two
        // are tied to this fragment, whereas the isRecording observer in M is tied to p().
        mainViewModel.errorState.e(this,
                new MainObserver(this, 0));
        tutorialManager.completed.e(this,
                new MainObserver(this, 1));

        // Created only after sharedViewModel is assigned, because PacksPresenter receives it.
        fragmentHelper = new PacksPresenter(this, sharedViewModel);
        fragmentHelper.restoreDialogs();
    }

    @Override
    public final View A(LayoutInflater inflater, ViewGroup group) {
        // Kept in a field because M, updateSwitcherIndex and C use it; the view returned is
        // binding.o.
        binding = (MainFragmentBinding) k_2.l(inflater, R.layout.fragment_main, group, false, null);
        return binding.o;
    }

    @Override
    public final void L() {
        O_3 = true;

        // pendingLoops counts the scheduler's active holders. K increments it, and only the first
        // holder posts tickRunnable. This decrement stops ticking and playback only when the count
        // reaches zero: going from 1 to 0 removes the callback, while going from 2 to 1 leaves
        // playback running.
        SegmentScheduler scheduler = mainViewModel.scheduler;
        if (--scheduler.pendingLoops == 0) {
            scheduler.handler.removeCallbacks(scheduler.tickRunnable);
            scheduler.stopPlayback();
        }
        ((MainActivity) P()).backPressListeners.remove(this);
        ((MainActivity) P()).exitImmersiveMode();
    }

    @Override
    public final void K() {
        O_3 = true;

        SegmentScheduler scheduler = mainViewModel.scheduler;
        // A tick is posted only when no holder was counted before and a tempo is set. With bpm 0
        // the counter still rises, so the later L call stays balanced.
        if (scheduler.pendingLoops == 0 && scheduler.bpm > 0) {
            scheduler.handler.postDelayed(scheduler.tickRunnable, scheduler.sixteenthDelayMs);
        }
        scheduler.pendingLoops++;

        InteractionTutorial tutorialManager = this.tutorialManager;
        Activity activity = tutorialManager.activity;
        SharedPreferences prefs = tutorialManager.prefs;
        // From state 1, a call starts at most one prompt. It moves to state 4 with the skip
        // overlay if the question was never asked, or otherwise to state 3 with a delayed showcase
        // if that was never shown. Each preference flag is written as soon as its prompt starts,
        // so each prompt is offered at most once for these preferences.
        if (tutorialManager.state == 1 && !prefs.getBoolean("skipTutorialAsked", false)) {
            // Show the overlay asking whether the tutorial should be skipped
            tutorialManager.state = 4;
            // The overlay is added to the activity's content view, above this fragment's own
            // layout, and kept in overlayView.
            ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
            tutorialManager.overlayView = activity.getLayoutInflater().inflate(R.layout.tutorial_skip_overlay, content, false);
            content.addView(tutorialManager.overlayView);
            View firstButton = tutorialManager.overlayView.findViewById(R.id.tutorial_overlay_first_button);
            View secondButton = tutorialManager.overlayView.findViewById(R.id.tutorial_overlay_second_button);
            // Both buttons report to the same InteractionTutorial, told apart by index 0 or 1.
            firstButton.setOnClickListener(new TutorialClickListener(tutorialManager, 0));
            secondButton.setOnClickListener(new TutorialClickListener(tutorialManager, 1));
            prefs.edit().putBoolean("skipTutorialAsked", true).apply();
        } else if (tutorialManager.state == 1 && !prefs.getBoolean("tutorialListShowcaseShown", false)) {
            tutorialManager.state = 3;
            // The showcase runs later through tutorialManager.handler. While state is still 3,
            // both C and onTutorialFinished cancel it.
            int delay = activity.getResources().getInteger(R.integer.showcase_delay_ms);
            tutorialManager.handler.postDelayed(tutorialManager.showcaseRunnable, delay);
            prefs.edit().putBoolean("tutorialListShowcaseShown", true).apply();
        }

        ((MainActivity) P()).backPressListeners.add(this);
        ((MainActivity) P()).beginImmersiveSession();
    }

    @Override
    public final void M(View view) {
        WindowInsetsHelper.doWindowInsets(view);
        IdGenerator.assignIds(view);

        // Sets the layout's fragment variable and requests a rebind
        MainFragmentBindingImpl bindingImpl = (MainFragmentBindingImpl) binding;
        // The 0x40 dirty bit is set under the binding's own lock before d(2) and r() are called.
        bindingImpl.fragment = this;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x40L;
        }
        bindingImpl.d(2);
        bindingImpl.r();
        binding.setMainViewModel(mainViewModel);
        binding.setLoopViewModel(sharedViewModel);
        binding.t(p());

        // Tied to p() rather than to this fragment, unlike the observers registered in y.
        sharedViewModel.isRecording
                .e(p(), new MainObserver(this, 2));

        // Taps on the switcher, the check box and the play image go to MainClickListener with
        // index 0, 1 and 2.
        binding.switcher.setOnClickListener(new MainClickListener(this, 0));
        binding.checkBox.setOnClickListener(new MainClickListener(this, 1));
        binding.playImage.setOnClickListener(new MainClickListener(this, 2));
    }

    @Override
    public final void N(Bundle bundle) {
        O_3 = true;

        // Looking up PAGE_A_TAG stops the pages from being added a second time when k() already
        // holds them. In this code B is added only in the same transaction as A, so checking for A
        // covers both.
        if (k().D("PAGE_A_TAG") == null) {
            L_2 manager = k();
            a_2 transaction = new a_2(manager);

            Page pageA = Page.A;
            r_2 padsA = new PadsFragment();
            Bundle argsA = new Bundle();
            // Each PadsFragment learns its page from the PAGE argument, which holds the Page enum
            // name, such as "A".
            argsA.putString("PAGE", pageA.name());
            padsA.U(argsA);
            transaction.e(R.id.fragment_main_pads_container, padsA,
                    "PAGE_A_TAG", 1);

            Page pageB = Page.B;
            r_2 padsB = new PadsFragment();
            Bundle argsB = new Bundle();
            argsB.putString("PAGE", pageB.name());
            padsB.U(argsB);
            transaction.e(R.id.fragment_main_pads_container, padsB,
                    "PAGE_B_TAG", 1);

            transaction.d(false);
        }

        // Snaps the switcher to the container's index without animation.
        updateSwitcherIndex(false);
    }

    @Override
    public final void C() {
        O_3 = true;

        this.binding = null;

        // A showcase still pending in state 3 is cancelled and the state returned to 1, so the
        // runnable posted in K does not fire after the binding is dropped.
        if (tutorialManager.state == 3) {
            tutorialManager.state = 1;
            tutorialManager.cancelShowcase();
        }
    }

    /**
     * Runs as this fragment's BackPressListener, registered in MainActivity's list between K and
     * L. It stops recording and then clears whichever prompt is active: state 4 removes the skip
     * overlay and state 3 cancels the pending showcase, both returning to state 1. Any other state
     * is left unchanged.
     */
    @Override
    public final void onTutorialFinished() {
        sharedViewModel.stopRecording();

        if (tutorialManager.state == 4) {
            tutorialManager.state = 1;
            tutorialManager.removeOverlay();
        }

        if (tutorialManager.state == 3) {
            tutorialManager.state = 1;
            tutorialManager.cancelShowcase();
        }
    }
}
