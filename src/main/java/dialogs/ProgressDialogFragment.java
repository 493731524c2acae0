/*
 * Shows download progress through a data-bound layout whose state is the AppSetIdStorage in
 * viewModel. A inflates the layout and keeps the binding. M sets the state, enlarges rightIcon's
 * touch area inside container, wires rightIcon to ClickListener action 2 and sets the spinner
 * drawable. The constructor sets m0 to false and calls setCancelable(false) on r0 when r0 exists.
 * A cancel that still reaches onCancel goes to the AdHost listener if one is set.
 */
package dialogs;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.ProgressItemBinding;
import app.tutorial.ClickListener;
import app.work.cancel.AdHost;
import appset.AppSetIdStorage;

import common.BaseDialogFragment;

import cos.mos.cynelix.R;

public class ProgressDialogFragment extends BaseDialogFragment {

    public AppSetIdStorage viewModel;
    public ProgressItemBinding binding;
    public AdHost listener;

    public ProgressDialogFragment() {
        Z();
        m0 = false; // cancelable = false
        final var dlg = this.r0;
        if (dlg != null) {
            dlg.setCancelable(false);
        }
    }

    @Override
    public final View A(final LayoutInflater inflater, final ViewGroup container) {
        binding = (ProgressItemBinding) androidx.databinding.k_2.l(
            inflater,
            R.layout.fragment_download_progress_dialog,
            container,
            false,
            null);
        return binding.o;
    }

    @Override
    public final void M(final View v) {
        // binding comes from A, and viewModel must be assigned before M runs.
        binding.setState(viewModel);

        final var parent = binding.container;
        final int extra60 = Q().getResources().getDimensionPixelSize(R.dimen.touch_margin_60);
        final int extra30 = Q().getResources().getDimensionPixelSize(R.dimen.touch_margin_30);

        // The slops are swapped compared with the other dialogs: type 2 adds touch_margin_30 to
        // the icon rect's right and top and touch_margin_60 to its left and bottom. The delegate
        // is installed on container.
        binding.container.post(new TouchAreaExpander(this, extra30, extra60, parent, 2));

        binding.rightIcon.setOnClickListener(new ClickListener(this, 2));

        final Drawable indeterminateDrawable = com.facebook.imagepipeline.nativecode.b_2.g(Q(), R.drawable.progress_spinner);
        binding.progressBar.setIndeterminateDrawable(indeterminateDrawable);
    }

    @Override
    public final void onCancel(final DialogInterface dialog) {
        if (listener != null)
            listener.cancel();
    }
}
