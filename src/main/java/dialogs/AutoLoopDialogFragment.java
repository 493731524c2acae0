/*
 * Builds a plain platform AlertDialog with a title, a message and one OK button.
 */
package dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import cos.mos.cynelix.R;

/**
 * The note the main screen's loop icon opens (MainClickListener, tag "autoLoopTag"): the looper
 * check box plays the pack's saved loop of the shown page. One button closes it.
 */
public class AutoLoopDialogFragment extends androidx.fragment.app.n_2 {

    @Override
    public final Dialog X(final Bundle savedInstanceState) {
        // A null click listener still works: AlertDialog buttons close the dialog when tapped, so
        // OK needs no handler.
        return new AlertDialog.Builder(Q())
                .setTitle(R.string.looper)
                .setMessage(R.string.auto_loop_message)
                .setPositiveButton(R.string.ok, null)
                .create();
    }
}
