/*
 * Handles the two buttons of TutorialDialogFragment, acting on the TutorialFragment's
 * CyneLixViewModel. Both buttons ignore clicks while the dialog's animator runs or while
 * progressState holds no value. Action 0 passes a completed-screen action to showDialog when the
 * item is finished. Otherwise it calls emitReset, logs a start event, disposes the tutorial
 * subscription and clears progressState. Action 1 clears progressState and, when the item has a
 * next step, posts the next pending index to hitStates.
 */
package dialogs;

import android.view.View;

import androidx.lifecycle.D_2;

import app.cynelix.ValueHolder;
import app.cynelix.core.EventLogger;
import app.cynelix.viewmodel2.CyneLixViewModel;
import app.cynelix.viewmodel2.ItemViewModel;
import app.tutorial2.ActionTutorialFragmentToTutorialCompletedFragment;

import cos.mos.cynelix.views.TutorialFragment;

public final class TutorialButtonListener implements View.OnClickListener {
    public final int action;
    public final TutorialDialogFragment fragment;

    public TutorialButtonListener(final TutorialDialogFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0: {
                final var animator = fragment.animator;
                // Taps made during the entrance animation started in TutorialDialogFragment.K are
                // dropped.
                if (animator != null && animator.isRunning())
                    return;

                // listener must be a TutorialFragment; any other TutorialListener throws
                // ClassCastException here.
                final CyneLixViewModel viewModel = ((TutorialFragment) this.fragment.listener).viewModel;

                final D_2 progressState = viewModel.progressState;

                if (progressState.d() == null) return;

                if (((ItemViewModel) progressState.d()).finished) {
                    progressState.j(null);

                    final String name = viewModel.currentTutorial.getName();
                    viewModel.showDialog(new ActionTutorialFragmentToTutorialCompletedFragment(name));
                } else {
                    if (viewModel.pendingIndex.intValue() <= 4) {
                        viewModel.settings.getClass();
                    }

                    viewModel.emitReset();

                    final String name = viewModel.currentTutorial.getName();
                    final int index = viewModel.currentTutorial.getIndex();

                    final EventLogger logger = viewModel.analytics;
                    logger.getClass();
                    // The key carries the name and the value carries the index, e.g. name "Intro"
                    // at index 2 logs "TutorialStart_Intro" with "2". These steps match
                    // TutorialDialogFragment.onCancel except for emitReset.
                    logger.logOnce("TutorialStart_" + name, String.valueOf(index));

                    viewModel.tutorialSubscription.dispose();
                    progressState.j(null);
                }
            }
            break;
            default: {
                final var animator = fragment.animator;
                if (animator != null && animator.isRunning())
                    return;

                final var viewModel = ((TutorialFragment) this.fragment.listener).viewModel;

                final var progressState = viewModel.progressState;

                if (progressState.d() == null) return;

                // Without a next step, the state is simply cleared.
                if (!((ItemViewModel) progressState.d()).hasNext) {
                    progressState.j(null);
                } else {
                    progressState.j(null);
                    if (viewModel.hasNextTutorial) {

                        // The next index is one past pendingIndex, e.g. 3 gives ValueHolder(4) on
                        // hitStates.
                        final int index = viewModel.pendingIndex.intValue() + 1;

                        if (index <= 4) {
                            viewModel.settings.getClass();
                        }

                        viewModel.emitReset();
                        viewModel.hitStates.j(new ValueHolder(index));
                    } else {
                        // An item that reports a next step while the view model has no next
                        // tutorial is treated as an impossible state.
                        throw new AssertionError();
                    }
                }
            }
            break;
        }
    }
}
