/*
 * Two-button confirm/cancel dialog that reports to an OptionCallback through OptionButtonListener.
 * A cancel of the dialog itself calls onCancel just as the cancel button does, so the callback
 * sees a single cancel path. listener has no null check and must be set first.
 */
package dialogs;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cos.mos.cynelix.R;

public class OptionDialogFragment extends androidx.fragment.app.n_2 {

    public OptionCallback listener;

    public OptionDialogFragment() {
        Z();
    }

    @Override
    public final View A(final LayoutInflater inflater, final ViewGroup viewGroup) {
        return inflater.inflate(R.layout.dialog_option, viewGroup, false);
    }

    @Override
    public final void M(final View v) {
        v.findViewById(R.id.action_confirm).setOnClickListener(new OptionButtonListener(this, 0));
        v.findViewById(R.id.action_cancel).setOnClickListener(new OptionButtonListener(this, 1));
    }

    @Override
    public final void onCancel(final DialogInterface dialog) {
        listener.onCancel();
    }

}
