/*
 * Runs one tutorial level screen. onCreate reads the required "index" argument and binds it to the
 * shared CyneLixViewModel. The first time that view model sees an index, onCreate also subscribes
 * a loading chain whose results reach the view model through a StateDispatcher. onViewCreated
 * builds twelve step labels and twelve pad buttons, binds the view model into the layout, and
 * registers numbered TutorialObserver callbacks on live values of the view model and the tutorial
 * helper. The binding, the per-pad arrays and the helper's handler work exist only between
 * onViewCreated and onDestroyView, which cancels and clears them; onPause stops any running
 * TutorialPlayer.
 */
package cos.mos.cynelix.views;

import B4.l_2;

import O.e0_2;

import app.tutorial.ClickListener;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.r8.DataBindingUtil;
import androidx.databinding.r8.ViewDataBinding;
import androidx.lifecycle.P_2;
import androidx.lifecycle.b0_2;
import app.navigation.NavHostFragment;

import com.google.android.gms.internal.ads.ml;

import cos.mos.cynelix.MainActivity;
import cos.mos.cynelix.R;
import R.DelegatingCallback;

import app.databinding.FragmentTutorialBinding;
import app.databinding.FragmentTutorialBindingImpl;
import app.databinding.PadButtonBinding;
import app.databinding.SelectedTextBinding;

import dialogs.MessageDialogFragment;
import dialogs.TutorialListener;
import dialogs.TutorialDialogFragment;

import app.tutorial2.NavigationFragment;
import app.tutorial2.PadColorHighlighter;
import app.tutorial2.TutorialFragmentArgs;
import app.tutorial2.TutorialLayoutChangeListener;
import app.tutorial2.TutorialObserver;

import app.cynelix.core.InteractionTutorial;
import app.cynelix.core.TutorialPlayer;

import m0.E_2;

import p4.i_2;
import p4.j_2;
import p4.m_2;

import app.repository.PackTutorialRepository;

import u1.a_2;

import app.cynelix.BackPressListener;
import app.cynelix.WindowInsetsHelper;

import app.cynelix.viewmodel2.CyneLixViewModel;
import app.cynelix.viewmodel2.StateDispatcher;
import app.cynelix.viewmodel2.TutorialIndexFinder;

public class TutorialFragment extends NavigationFragment implements TutorialListener, BackPressListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; updateLoopState returns early while it is
     * null.
     */
    public FragmentTutorialBinding binding;
    public TutorialDialogFragment completedDialog;
    /**
     * Level number from the "index" argument; it is also shown as the binding's progress and
     * compared with the view model's pendingIndex.
     */
    public int index;
    public PadColorHighlighter animationHelper;
    public AnimationDrawable animationDrawable;
    public Drawable backgroundDrawable;
    /**
     * One slot per pad, at the same position as padViews; onDestroyView cancels every non-null
     * entry.
     */
    public Animator[] animators;
    public AnimatorSet animatorSet;
    public E_2 navController;
    public SelectedTextBinding[] stepViews;
    public InteractionTutorial tutorialHelper;
    public b0_2 viewModelFactory;
    public CyneLixViewModel viewModel;
    public MessageDialogFragment hintDialog;
    public PadButtonBinding[] padViews;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        int marker = FragmentTutorialBinding.LAYOUT_ID;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Inflated without attaching, because the fragment framework adds the returned root to
        // container itself.
        this.binding = (FragmentTutorialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutorial, container, false, null);
        return this.binding.mRoot;
    }

    @Override
    public final void onViewCreated(View view) {
        InteractionTutorial tutorialHelper = this.tutorialHelper;
        // Show the play tutorial only once
        if (tutorialHelper.state == 1 && !tutorialHelper.preferences.getBoolean("playTutorialShown", false)) {
            // The flag is written before the delayed task is scheduled, so later view creations
            // skip this branch even if that task never runs. Moving state from 1 to 5 also stops
            // it for this helper instance.
            tutorialHelper.preferences.edit().putBoolean("playTutorialShown", true).apply();
            // The showcase delay comes from an integer resource in milliseconds, not a constant in
            // code.
            int delay = tutorialHelper.context.getResources().getInteger(R.integer.showcase_delay_ms);
            tutorialHelper.handler.postDelayed(tutorialHelper.delayedTask, delay);
            tutorialHelper.dismissed.j(Boolean.TRUE);
            tutorialHelper.state = 5;
        }
        // The twelve step labels are inflated unattached and added by hand, so each binding can be
        // kept in stepViews.
        this.stepViews = new SelectedTextBinding[12];
        ViewGroup group = this.binding.container;
        for (int i = 0; i < this.stepViews.length; i++) {
            int marker = SelectedTextBinding.DEFAULT_STATE;
            DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
            this.stepViews[i] = (SelectedTextBinding) ViewDataBinding.inflateInternal(getLayoutInflater(), R.layout.fragment_tutorial_early_late_text, group, false, null);
            group.addView(this.stepViews[i].mRoot);
        }
        this.animators = new Animator[12];
        // The pad arrays use the same size and index order as the step labels, so position i
        // refers to the same pad in padViews and animators.
        this.padViews = new PadButtonBinding[12];
        ViewGroup group2 = this.binding.padsLayout;
        for (int i = 0; i < this.padViews.length; i++) {
            int marker = PadButtonBinding.DEFAULT_VALUE;
            DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
            PadButtonBinding inflate = (PadButtonBinding) ViewDataBinding.inflateInternal(getLayoutInflater(), R.layout.tutorial_pad_item, group2, false, null);
            // The layout listener and the touch listener are both built with this fragment and the
            // pad position i.
            inflate.padButton.addOnLayoutChangeListener(new TutorialLayoutChangeListener(this, i));
            com.facebook.imageformat.d_2 padTouchListener = new com.facebook.imageformat.d_2(this, i, 20);
            inflate.padButton.setListener(padTouchListener);
            group2.addView(inflate.mRoot);
            this.padViews[i] = inflate;
        }
        // The lifecycle owner must be set so that live values read by layout expressions update
        // only while this view exists.
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
        // Bind the view model and request a rebind
        FragmentTutorialBindingImpl bindingImpl = (FragmentTutorialBindingImpl) this.binding;
        bindingImpl.viewModel = this.viewModel;
        // The dirty bit is set under the binding's lock. notifyPropertyChanged and requestRebind
        // then schedule re-evaluation of the expressions that read the view model.
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 0x40L;
        }
        bindingImpl.notifyPropertyChanged(31);
        bindingImpl.requestRebind();
        // setFragment gives layout expressions a reference to this fragment.
        this.binding.setProgress(this.index);
        this.binding.setFragment(this);
        // These observers are owned by the view lifecycle, so they stop with the view and are
        // registered again on each onViewCreated.
        this.viewModel.padColors.e(getViewLifecycleOwner(), new TutorialObserver(this, 12));
        this.viewModel.padLit.e(getViewLifecycleOwner(), new TutorialObserver(this, 13));
        this.viewModel.scoreEvents.e(getViewLifecycleOwner(), new TutorialObserver(this, 14));
        this.viewModel.pressedStates.e(getViewLifecycleOwner(), new TutorialObserver(this, 0));
        this.viewModel.isPlayable.e(getViewLifecycleOwner(), new TutorialObserver(this, 1));
        this.viewModel.stepEvents.e(getViewLifecycleOwner(), new TutorialObserver(this, 2));
        this.viewModel.segmentsLiveData.e(getViewLifecycleOwner(), new TutorialObserver(this, 3));
        this.viewModel.finishEvents.e(getViewLifecycleOwner(), new TutorialObserver(this, 4));
        this.viewModel.isPlaying.e(getViewLifecycleOwner(), new TutorialObserver(this, 5));
        // The helper's dismissed value is observed here and is also combined with isPlaying in
        // updateLoopState.
        this.tutorialHelper.dismissed.e(getViewLifecycleOwner(), new TutorialObserver(this, 6));
        this.binding.toolbar.setNavigationOnClickListener(new ClickListener(this, 10));
        WindowInsetsHelper.applyInsetsListener(view);
        e0_2.E(view);
        // The hint image animates only when its drawable implements Animatable; any other drawable
        // is left static.
        Drawable drawable = this.binding.hintView.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    public final void updateLoopState() {
        // Recomputes the layout's isPlaying flag as "playing and not dismissed". Example: playing
        // TRUE with dismissed FALSE gives true; playing TRUE with dismissed TRUE gives false.
        // Nothing changes until both values have been set, or while binding is null before
        // onCreateView or after onDestroyView.
        Boolean isPlaying = (Boolean) this.viewModel.isPlaying.d();
        Boolean isDismissed = (Boolean) this.tutorialHelper.dismissed.d();
        if (isPlaying == null || isDismissed == null || this.binding == null) {
            return;
        }
        FragmentTutorialBindingImpl bindingImpl = (FragmentTutorialBindingImpl) this.binding;
        bindingImpl.isPlaying = isPlaying.booleanValue() && !isDismissed.booleanValue();
        // Same dirty-bit, notify and rebind pattern as in onViewCreated, for the isPlaying
        // property.
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 0x20L;
        }
        bindingImpl.notifyPropertyChanged(23);
        bindingImpl.requestRebind();
    }

    /** updateLoopState under the name the playing and dismissed observers call. */
    public final void refresh() {
        updateLoopState();
    }

    @Override
    public final void onBackPressed() {
        // Runs only while this fragment is in the activity's backPressListeners, which is between
        // onResume and onPause.
        this.tutorialHelper.reset();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stored here for onCreateAnimation, which reads the navigation entry from it.
        this.navController = NavHostFragment.findNavController(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.backgroundDrawable = com.facebook.imagepipeline.nativecode.b_2.g(requireContext(), R.drawable.tutorial_background);
        // The cast requires tutorial_animation to be an animation-list resource; any other
        // drawable type throws ClassCastException here.
        this.animationDrawable = (AnimationDrawable) com.facebook.imagepipeline.nativecode.b_2.g(requireContext(), R.drawable.tutorial_animation);
        this.viewModel = (CyneLixViewModel) P_2.k(this, this.viewModelFactory).h(CyneLixViewModel.class);
        Bundle arguments = getArguments();
        // Fails fast when arguments are absent or lack "index", because the level cannot be chosen
        // without it.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        TutorialFragmentArgs args = new TutorialFragmentArgs();
        arguments.setClassLoader(TutorialFragmentArgs.class.getClassLoader());
        if (!arguments.containsKey("index")) {
            throw new IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue");
        }
        int argIndex = arguments.getInt("index");
        args.arguments.put("index", argIndex);
        // The raw int is copied into TutorialFragmentArgs and read back through getIndex.
        this.index = args.getIndex();
        CyneLixViewModel viewModel = this.viewModel;
        // pendingIndex records which level the view model was loaded for. A fresh view model
        // stores this index and starts the load. A later fragment with the same index skips the
        // block, and one with another index throws "inconsistent index". Example: index 3 stores
        // 3, a recreated fragment with 3 reuses the state, and one with 4 throws.
        indexCheck:
        if (viewModel.pendingIndex == null) {
            // Assigned before subscribing, so it stays set even when the subscription below
            // throws.
            viewModel.pendingIndex = Integer.valueOf(this.index);
            i_2 source = viewModel.audioEngine.source;
            PackTutorialRepository repository = viewModel.packRepository;
            // loader wraps packRepository, and indexFinder is built from this level's index.
            DelegatingCallback loader = new DelegatingCallback(repository, 9);
            TutorialIndexFinder indexFinder = new TutorialIndexFinder(this.index);
            m_2 scheduler = q4.b_2.a();
            StateDispatcher dispatcher = new StateDispatcher(viewModel, 0);
            a_2 onError = v4.b_2.e;
            // resultObserver ends the chain by feeding the dispatcher, with onError as its error
            // handler; it is the object later handed to viewModel.disposables.
            A4.a_2 resultObserver = new A4.a_2(dispatcher, 6, onError);
            // Subscribe the observer chain to the source; failures are rethrown wrapped in NullPointerException
            Throwable failure;
            // Every exit from these labelled blocks except the break to indexCheck throws a
            // NullPointerException. An NPE raised while building or subscribing is rethrown
            // unchanged. Any other Throwable is passed to g.a_2.H and set as the cause of a new
            // NPE.
            handleFailure: {
                NullPointerException innerNpe;
                NullPointerException npe;
                handleInnerNpe: {
                    Throwable innerFailure;
                    handleInnerFailure: {
                        ml mappedObserver;
                        try {
                            // The chain is built from the inside out: resultObserver is wrapped
                            // with the scheduler, then with indexFinder in mappedObserver, then in
                            // firstObserver.
                            C4.d_2 scheduledObserver = new C4.d_2(resultObserver, scheduler, 0);
                            try {
                                mappedObserver = new ml(scheduledObserver, indexFinder);
                            } catch (NullPointerException ex) {
                                innerNpe = ex;
                                break handleInnerNpe;
                            } catch (Throwable ex) {
                                innerFailure = ex;
                                break handleInnerFailure;
                            }
                        } catch (NullPointerException ex) {
                            npe = ex;
                            throw npe;
                        } catch (Throwable ex) {
                            failure = ex;
                            break handleFailure;
                        }
                        NullPointerException sourceNpe;
                        handleSourceNpe: {
                            Throwable sourceFailure;
                            handleSourceFailure: {
                                NullPointerException subscribeNpe;
                                handleSubscribeNpe: {
                                    Throwable subscribeFailure;
                                    handleSubscribeFailure: {
                                        A4.a_2 loadObserver;
                                        try {
                                            j_2 firstObserver = new l_2(1, 0L, mappedObserver);
                                            try {
                                                // loadObserver joins firstObserver with loader, and
                                                // firstObserver.a receives it before the source is
                                                // subscribed.
                                                loadObserver = new A4.a_2(firstObserver, 0, loader);
                                                firstObserver.a(loadObserver);
                                            } catch (NullPointerException ex) {
                                                subscribeNpe = ex;
                                                break handleSubscribeNpe;
                                            } catch (Throwable ex) {
                                                subscribeFailure = ex;
                                                break handleSubscribeFailure;
                                            }
                                        } catch (NullPointerException ex) {
                                            sourceNpe = ex;
                                            break handleSourceNpe;
                                        } catch (Throwable ex) {
                                            sourceFailure = ex;
                                            break handleSourceFailure;
                                        }
                                        try {
                                            // Subscribing to the audio engine's source starts the
                                            // chain; a second l_2 wraps loadObserver for this
                                            // call.
                                            source.c(new l_2(1, 0L, loadObserver));
                                        } catch (NullPointerException ex) {
                                            try {
                                                throw ex;
                                            } catch (NullPointerException rethrown) {
                                                subscribeNpe = rethrown;
                                                break handleSubscribeNpe;
                                            } catch (Throwable rethrown) {
                                                subscribeFailure = rethrown;
                                                break handleSubscribeFailure;
                                            }
                                        } catch (Throwable ex) {
                                            // A non-NPE failure from the subscribe call is passed
                                            // to g.a_2.H and rethrown as the cause of an NPE named
                                            // "subscribeActual failed".
                                            try {
                                                g.a_2.H(ex);
                                                NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                                                wrapped.initCause(ex);
                                                throw wrapped;
                                            } catch (NullPointerException rethrown) {
                                                subscribeNpe = rethrown;
                                                break handleSubscribeNpe;
                                            } catch (Throwable rethrown) {
                                                subscribeFailure = rethrown;
                                                break handleSubscribeFailure;
                                            }
                                        }
                                        // Only a fully successful subscription reaches this point;
                                        // resultObserver goes to viewModel.disposables, and
                                        // control then leaves the whole index check.
                                        viewModel.disposables.a(resultObserver);
                                        break indexCheck;
                                    }
                                    try {
                                        // Unlike the other wrap points, a non-NPE failure from
                                        // building loadObserver is also passed to H1.b_2.c before
                                        // wrapping.
                                        g.a_2.H(subscribeFailure);
                                        H1.b_2.c(subscribeFailure);
                                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        wrapped.initCause(subscribeFailure);
                                        throw wrapped;
                                    } catch (NullPointerException ex) {
                                        sourceNpe = ex;
                                        break handleSourceNpe;
                                    } catch (Throwable ex) {
                                        sourceFailure = ex;
                                        break handleSourceFailure;
                                    }
                                }
                                try {
                                    // A subscribe NPE moves on unchanged to the source NPE
                                    // handler.
                                    throw subscribeNpe;
                                } catch (NullPointerException ex) {
                                    sourceNpe = ex;
                                    break handleSourceNpe;
                                } catch (Throwable ex) {
                                    sourceFailure = ex;
                                }
                            }
                            try {
                                // A source-stage failure is reported and wrapped, and the
                                // resulting NPE moves to the inner NPE handler.
                                g.a_2.H(sourceFailure);
                                NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                                wrapped.initCause(sourceFailure);
                                throw wrapped;
                            } catch (NullPointerException ex) {
                                innerNpe = ex;
                                break handleInnerNpe;
                            } catch (Throwable ex) {
                                innerFailure = ex;
                                break handleInnerFailure;
                            }
                        }
                        try {
                            // The NPE is passed outward without being wrapped again.
                            throw sourceNpe;
                        } catch (NullPointerException ex) {
                            innerNpe = ex;
                            break handleInnerNpe;
                        } catch (Throwable ex) {
                            innerFailure = ex;
                        }
                    }
                    try {
                        // An inner non-NPE failure gets the same report-and-wrap treatment, and
                        // the new NPE is thrown out of onCreate.
                        g.a_2.H(innerFailure);
                        NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                        wrapped.initCause(innerFailure);
                        throw wrapped;
                    } catch (NullPointerException ex) {
                        npe = ex;
                        throw npe;
                    } catch (Throwable ex) {
                        failure = ex;
                        break handleFailure;
                    }
                }
                try {
                    // An inner NPE is rethrown to the caller as it is.
                    throw innerNpe;
                } catch (NullPointerException ex) {
                    npe = ex;
                    throw npe;
                } catch (Throwable ex) {
                    failure = ex;
                }
            }
            // Outermost path for non-NPE failures: report, wrap and throw.
            g.a_2.H(failure);
            NullPointerException wrapped = new NullPointerException("subscribeActual failed");
            wrapped.initCause(failure);
            throw wrapped;
        } else if (viewModel.pendingIndex.intValue() != this.index) {
            throw new IllegalArgumentException("inconsistent index");
        }
        // Dialogs are looked up by tag rather than created, so instances restored by the child
        // fragment manager are picked up again; the field is null when none is found.
        this.completedDialog = (TutorialDialogFragment) getChildFragmentManager().findFragmentByTag("completed");
        observeViewModel(this.viewModel);
        // These observers are owned by the fragment itself, so they span its whole lifetime rather
        // than one view's.
        this.viewModel.progressState.e(this, new TutorialObserver(this, 7));
        this.viewModel.tutorialCompleted.e(this, new TutorialObserver(this, 8));
        this.viewModel.hintVisible.e(this, new TutorialObserver(this, 9));
        this.viewModel.hitStates.e(this, new TutorialObserver(this, 10));
        this.viewModel.toastEvents.e(this, new TutorialObserver(this, 11));
        this.hintDialog = (MessageDialogFragment) getChildFragmentManager().findFragmentByTag("hint");
    }

    @Override
    public final Animation onCreateAnimation(int transit, boolean enter) {
        // Chooses the exit animation from the destination of the entry returned by
        // navController.f(). Leaving with nav_exit toward tutorialCompletedFragment uses
        // nav_exit_hold, and toward tutorialFragment uses nav_exit_to_next_level. Any other case
        // returns null so default handling applies. Relies on navController having been set in
        // onActivityCreated.
        m0.z_2 entry = this.navController.f();
        boolean helpDestination = entry != null && entry.r_3 == R.id.tutorialCompletedFragment;
        if (!enter && transit == cos.mos.cynelix.R.anim.nav_exit && helpDestination) {
            return AnimationUtils.loadAnimation(requireContext(), cos.mos.cynelix.R.anim.nav_exit_hold);
        }
        boolean playDestination = entry != null && entry.r_3 == R.id.tutorialFragment;
        if (!enter && transit == cos.mos.cynelix.R.anim.nav_exit && playDestination) {
            return AnimationUtils.loadAnimation(requireContext(), cos.mos.cynelix.R.anim.nav_exit_to_next_level);
        }
        return null;
    }

    @Override
    public final void onResume() {
        // Immersive mode and back-press registration start here and are undone in onPause, so the
        // pair stays balanced.
        super.onResume();
        ((MainActivity) requireActivity()).beginImmersiveSession();
        ((MainActivity) requireActivity()).backPressListeners.add(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Any running TutorialPlayer is stopped so playback does not continue while paused; the
        // view model keeps the reference.
        TutorialPlayer tutorialPlayer = this.viewModel.tutorialSubscription;
        if (tutorialPlayer != null) {
            tutorialPlayer.stop();
        }
        ((MainActivity) requireActivity()).exitImmersiveMode();
        ((MainActivity) requireActivity()).backPressListeners.remove(this);
    }

    @Override
    public final void onDestroyView() {
        // Releases everything tied to the view: the bindings, the animator set, the highlighter's
        // queued handler work and every per-pad animator. Finally the helper is reset. Passing
        // null to removeCallbacksAndMessages clears all pending callbacks and messages on that
        // handler.
        super.onDestroyView();
        this.padViews = null;
        Animator animator = this.animatorSet;
        if (animator != null) {
            animator.cancel();
            this.animatorSet = null;
        }
        this.binding = null;
        PadColorHighlighter padColorHighlighter = this.animationHelper;
        if (padColorHighlighter != null) {
            padColorHighlighter.handler.removeCallbacksAndMessages(null);
            this.animationHelper = null;
        }
        // animators is still needed here and is cleared only after this loop.
        for (Animator it : this.animators) {
            if (it != null) {
                it.cancel();
            }
        }
        this.stepViews = null;
        this.animators = null;
        this.tutorialHelper.reset();
    }
}
