/*
 * Confirm (action 0) and cancel (any other action) for OptionDialogFragment. Unlike
 * NameInputButtonListener, W(false, false) runs before the OptionCallback. The callback is not
 * null-checked, so it must be set.
 */
package dialogs;

import android.view.View;

public final class OptionButtonListener implements View.OnClickListener {
    public final OptionDialogFragment fragment;
    public final int action;

    public OptionButtonListener(final OptionDialogFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        switch (action) {
            case 0:
                fragment.W(false, false);
                fragment.listener.onConfirm();
                break;
            default:
                fragment.W(false, false);
                fragment.listener.onCancel();
                break;
        }
    }
}
