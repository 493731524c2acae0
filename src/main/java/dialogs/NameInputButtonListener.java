/*
 * OK (action 0) passes the EditText's current text to onNameEntered, and any other action calls
 * onNameCancelled. In both cases the callback runs before W(false, false), and dialog.listener is
 * used without a null check.
 */
package dialogs;

import android.view.View;

public final class NameInputButtonListener implements View.OnClickListener {
    public final int action;
    public final FileNameDialogFragment dialog;

    public NameInputButtonListener(final FileNameDialogFragment dialog, final int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        switch (action) {
            case 0:
                dialog.listener.onNameEntered(dialog.nameInput.getText().toString());
                dialog.W(false, false);
                break;
            default:
                dialog.listener.onNameCancelled();
                dialog.W(false, false);
                break;
        }
    }
}
