/*
 * Dialog with confirm and cancel buttons whose outcome goes to a DelegateAdapter. M wires the
 * buttons to ActionButtonListener, with 0 for confirm and 1 for cancel, and enlarges the cancel
 * button's touch area. onCancel reports reset2, as the cancel button does. The listener field is
 * set from outside and may stay null; every use checks it first.
 */
package dialogs;

import app.bridge.DelegateAdapter;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cos.mos.cynelix.R;

public class ActionDialogFragment extends androidx.fragment.app.n_2 {

    public DelegateAdapter listener;

    public ActionDialogFragment() {
        Z();
    }

    @Override
    public final View A(final LayoutInflater inflater, final ViewGroup viewGroup) {
        return inflater.inflate(R.layout.dialog_action, viewGroup, false);
    }

    @Override
    public final void M(final View v) {
        v.findViewById(R.id.action_confirm_task).setOnClickListener(new ActionButtonListener(this, 0));
        v.findViewById(R.id.action_cancel_task).setOnClickListener(new ActionButtonListener(this, 1));

        final var viewTarget = v.findViewById(R.id.action_cancel_task);
        final int extra60 = Q().getResources().getDimensionPixelSize(R.dimen.touch_margin_60);
        final int extra30 = Q().getResources().getDimensionPixelSize(R.dimen.touch_margin_30);

        // Posted to the view's queue so the hit rect is read after layout rather than while it may
        // still be empty. Type 1 grows cancel_task_area's rect by touch_margin_60 on the left and
        // bottom and by touch_margin_30 on the right and top, then forwards touches in that rect
        // to the cancel button.
        v.post(new TouchAreaExpander(v, extra60, extra30, viewTarget, 1));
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
        // A cancel that reaches here calls reset2 like the cancel button does, but without calling
        // W.
        if (listener != null)
            listener.reset2();
    }

}
