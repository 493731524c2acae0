/*
 * Routes pad touch events to either the main screen's view model or the tutorial player, depending
 * on the kind fixed at construction; index is the pad's position on the page. A method does
 * nothing when the kind doesn't match, so one class serves both screens. The static j instead
 * builds a banner group with kind -1, for which every touch method is a no-op.
 */
package com.facebook.imageformat;

import app.ads2.AdSlot;
import app.cynelix.ValueHolder;
import app.cynelix.core.TutorialPlayer;
import app.cynelix.viewmodel2.CyneLixViewModel;
import app.cynelix.viewmodel2.PadPageViewModel;
import app.ui.effects.AnimationCallback;
import cos.mos.cynelix.pojos.Segment;
import cos.mos.cynelix.views.TutorialFragment;

/**
 * R8-merged class under a Fresco package name. As a pad's touch listener (PadButton calls stop on
 * press, start on release, reset on a press while disabled, release on click), kind picks the
 * screen: 19 a page of the main screen (target PadPageViewModel), 20 the tutorial (target
 * TutorialFragment). Built through j(...) it is instead one group of the ad helper's banner
 * loader, whose slots are in m; the app places no banner, so a group gets no slots.
 */
public final class d_2 implements AnimationCallback {
    public final Object target;
    public final int index;
    public final int kind;
    public Object m;

    public d_2(Object target, int index, int kind) {
        this.target = target;
        this.index = index;
        this.kind = kind;
    }

    /** A banner group of the ad helper's loader (ActionTask 0 looks for a ready slot in m). */
    public static d_2 j(Object spec, int index, Object host, Object loader) {
        // The group's target is the loader and its m an empty AdSlot array, so a search of m for a
        // ready slot finds none.
        d_2 group = new d_2(loader, index, -1);
        group.m = new AdSlot[0];
        return group;
    }

    /** Press: the pad sounds (and is recorded); on the main screen it also pulses. */
    @Override
    public void stop() {
        if (kind == 19) {
            PadPageViewModel viewModel = (PadPageViewModel) target;
            viewModel.player.handlePadTouch(viewModel.currentPage, index, true);
            // A fresh twelve-entry array with only this pad set; index 3, for example, posts true
            // at position 3 and false elsewhere. index must be below 12, or the write throws.
            boolean[] pulse = new boolean[12];
            pulse[index] = true;
            viewModel.flags.j(pulse);
        } else if (kind == 20) {
            // The player is null until the tutorial is loaded, so touches before then are dropped.
            TutorialPlayer player = ((TutorialFragment) target).viewModel.tutorialSubscription;
            if (player != null) {
                player.onKeyDown(index);
            }
        }
    }

    /** Release: a looping pad stops; in the tutorial a held pad is checked. */
    @Override
    public void start() {
        if (kind == 19) {
            PadPageViewModel viewModel = (PadPageViewModel) target;
            // stopLoop receives the same page and pad index the press used.
            viewModel.player.stopLoop(viewModel.currentPage, index, true);
        } else if (kind == 20) {
            TutorialPlayer player = ((TutorialFragment) target).viewModel.tutorialSubscription;
            if (player != null) {
                player.onKeyUp(index);
            }
        }
    }

    /** A press on a disabled tutorial pad (while the pattern plays or before it is loaded). */
    @Override
    public void reset() {
        // Only the tutorial reacts; a main-screen pad does nothing on this event.
        if (kind == 20) {
            CyneLixViewModel viewModel = ((TutorialFragment) target).viewModel;
            viewModel.toastEvents.j(new ValueHolder(2));
        }
    }

    /** Click (a tap) on a main screen pad: its loop, paused since the pack was loaded, plays again. */
    @Override
    public void release() {
        if (kind == 19) {
            PadPageViewModel viewModel = (PadPageViewModel) target;
            // Segment.fromPageAndId turns the page and pad index into the segment the scheduler
            // enables.
            viewModel.scheduler.enableSegment(Segment.fromPageAndId(viewModel.currentPage, index), true);
        }
    }
}
