/*
 * Notice dialog with one close button handled by ClickListener action 1. X turns off cancelling on
 * touches outside the dialog, so an outside tap leaves it open.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.tutorial.ClickListener;

import cos.mos.cynelix.R;

public class SimpleDialogFragment extends androidx.fragment.app.n_2 {
    public SimpleDialogFragment() {
        Z();
    }

    @Override
    public final View A(final LayoutInflater inflater, final ViewGroup viewGroup) {
        return inflater.inflate(R.layout.dialog_notice, viewGroup, false);
    }

    @Override
    public final void M(final View v) {
        v.findViewById(R.id.action_close).setOnClickListener(new ClickListener(this, 1));
    }

    @Override
    public final Dialog X(final Bundle savedInstanceState) {
        final var dialog = super.X(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
