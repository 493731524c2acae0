/*
 * Yes/no dialog whose buttons go to DialogButtonListener (0 for yes, 1 for no) and which works on
 * the PackListFragment held in presenter. Cancelling the dialog itself does what the no button
 * does after W. It passes FALSE to the view model's shared and sets count to -1, so no record
 * stays pending. When presenter is null, nothing happens.
 */
package dialogs;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.layout.TargetWrapper;
import app.cynelix.viewmodel2.RecordListViewModel;
import app.tutorial2.PackListFragment;

import cos.mos.cynelix.R;

public class TutorialConfirmDialogFragment extends androidx.fragment.app.n_2 {
    public TargetWrapper presenter;

    public TutorialConfirmDialogFragment() {
        Z();
    }

    @Override
    public final View A(final LayoutInflater inflater, final ViewGroup viewGroup) {
        return inflater.inflate(R.layout.dialog_tutorial_confirm, viewGroup, false);
    }

    @Override
    public final void M(final View v) {
        v.findViewById(R.id.action_yes).setOnClickListener(new DialogButtonListener(this, 0));
        v.findViewById(R.id.action_no).setOnClickListener(new DialogButtonListener(this, 1));
    }

    @Override
    public final void onCancel(final DialogInterface dialog) {
        final TargetWrapper presenter = this.presenter;
        if (presenter != null) {
            final RecordListViewModel viewModel = ((PackListFragment) presenter.target).recordsViewModel;
            viewModel.shared.j(Boolean.FALSE);
            viewModel.count = -1;
        }
    }
}
