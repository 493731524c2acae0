/*
 * Shows a tutorial step or result from an ItemViewModel, with two clickable texts handled by
 * TutorialButtonListener, and plays a scale-in animation on the dialog window. x requires the
 * object in G to implement TutorialListener and stores it as listener. K starts the animation only
 * when the dialog was not already showing, and C drops the binding and cancels the animation.
 * TutorialButtonListener reads the animator field and ignores clicks while it runs. onCancel does
 * the same logging, dispose and reset as the listener's unfinished path, but without emitReset.
 */
package dialogs;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.TutorialCompletedBinding;
import app.cynelix.core.EventLogger;
import app.cynelix.viewmodel2.ItemViewModel;

import cos.mos.cynelix.R;
import cos.mos.cynelix.views.TutorialFragment;

public class TutorialDialogFragment extends androidx.fragment.app.n_2 {
    /**
     * Six icons in a fixed order, so the valid indexes are 0 to 5.
     */
    public static final int[] STEP_ICONS = {
        R.drawable.ic_sticks,
        R.drawable.ic_info,
        R.drawable.ic_success,
        R.drawable.ic_failure,
        R.drawable.ic_menu,
        R.drawable.ic_gain,
    };
    public                ItemViewModel    tutorial;
    public                TutorialCompletedBinding binding;
    public                TutorialListener listener;
    public                AnimatorSet      animator;

    public TutorialDialogFragment() {
        // Unlike the other dialogs here, m0 is set to true, and Z() runs after the setCancelable
        // call on r0.
        m0 = true; // cancelable = true
        final var dlg = this.r0;
        if (dlg != null) {
            dlg.setCancelable(true);
        }
        Z();
    }

    @Override
    public final View A(final LayoutInflater inflater, final ViewGroup container) {
        binding = (TutorialCompletedBinding) androidx.databinding.k_2.l(inflater, R.layout.fragment_tutorial_completed_dialog, container, false, null);
        return binding.o;
    }

    @Override
    public final void C() {
        super.C();
        binding = null;
        // The animator is cancelled and nulled so no animation keeps running and
        // TutorialButtonListener no longer sees one as running.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public final void K() {
        // Read before super.K() so the check reflects the state before that call. If the dialog
        // was already showing, the animation is not replayed.
        final boolean v = r0.isShowing();
        super.K();
        if (v) return;

        final View decorView = r0.getWindow().getDecorView();

        if (animator != null) {
            // Any earlier animation is cancelled before a new one replaces it, so two never drive
            // the same decor view.
            animator.cancel();
        }

        animator = (AnimatorSet)
            AnimatorInflater.loadAnimator(Q(), R.animator.dialog_scale_in);
        animator.setTarget(decorView);
        animator.start();
    }

    @Override
    public final void M(final View v) {
        binding.footerText.setOnClickListener(new TutorialButtonListener(this, 0));
        binding.bodyText.setOnClickListener(new TutorialButtonListener(this, 1));

        // tutorial is optional; without it, no item is bound to the layout.
        if (tutorial != null)
            binding.setItemViewModel(tutorial);
    }

    @Override
    public final Dialog X(final Bundle savedInstanceState) {
        final var dialog = super.X(savedInstanceState);
        // Touches outside the dialog do not cancel it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public final void onCancel(final DialogInterface dialog) {
        final var viewModel = ((TutorialFragment) this.listener).viewModel;

        final String name = viewModel.currentTutorial.getName();
        final int index = viewModel.currentTutorial.getIndex();

        final EventLogger firebase = viewModel.analytics;
        firebase.getClass();
        firebase.logOnce("TutorialStart_" + name, String.valueOf(index));

        viewModel.tutorialSubscription.dispose();
        viewModel.progressState.j(null);
    }

    @Override
    public final void x(final Context context) {
        super.x(context);
        final var parent = G;
        // Checked on attach, so a wrong parent fails at once with a RuntimeException.
        if (parent instanceof TutorialListener) {
            this.listener = (TutorialListener) parent;
        } else throw new RuntimeException("parent fragment needs to implement Listener");
    }
}
