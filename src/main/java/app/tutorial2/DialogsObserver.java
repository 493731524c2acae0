/*
 * Reacts to values observed for a PacksPresenter, with the kind fixed at construction choosing the
 * branch. Kinds 0, 1 and 2 each keep at most one dialog of their own type in a presenter field,
 * and any other kind changes the animation on the presenter's state image. Each dialog branch
 * creates and stores its dialog when the value turns on and no stored dialog exists. When the
 * value turns off, it calls W(false, false) on the stored dialog and clears the field. Since that
 * field is the only record of an open dialog, repeated true values never stack a second one, and a
 * false value does nothing once the field is null.
 */
package app.tutorial2;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.r8.DialogFragment;
import androidx.fragment.app.r8.Fragment;
import androidx.lifecycle.Observer;

import app.databinding.RecordIndicatorBinding;
import app.packs.PacksPresenter;
import app.ui.effects.BlinkingDrawable;
import app.ui.effects.GrowDrawable;
import dialogs.FileNameDialogFragment;
import dialogs.LoadingDialogFragment;
import dialogs.OptionDialogFragment;
import cos.mos.cynelix.R;

public final class DialogsObserver implements Observer
{
    public final PacksPresenter presenter;
    /**
     * Picks the branch in onChanged: 0 for the file name dialog, 1 for the overwrite option
     * dialog, 2 for the loading dialog, and anything else for the record image.
     */
    public final int kind;

    public DialogsObserver(PacksPresenter pp, int wch)
    {
        presenter = pp;
        kind = wch;
    }

    @Override
    public final void onChanged(Object value)
    {
        switch (kind)
        {
            case 0:
                String s = (String) value;
                // A null name closes the stored file name dialog. A non-null name opens a dialog
                // only when none is stored, so a new name that arrives while a dialog is open is
                // ignored.
                if (s == null)
                {
                    DialogFragment dialog = (FileNameDialogFragment) presenter.viewModel;
                    if (dialog != null)
                    {
                        dialog.W(false, false);
                        presenter.viewModel = null;
                    }
                }
                else if ((FileNameDialogFragment) presenter.viewModel == null)
                {
                    FileNameDialogFragment dialog = new FileNameDialogFragment();
                    Bundle bundle = new Bundle();
                    // The observed string is placed under the "defaultName" key of the bundle
                    // handed to U.
                    bundle.putString("defaultName", s);
                    dialog.U(bundle);
                    // The dialog is stored before b0 runs, because the listener is then assigned
                    // through presenter.viewModel, which must already point at this dialog.
                    presenter.viewModel = dialog;
                    dialog.b0(((Fragment) presenter.host).k(), "RECORD_DIALOG");
                    ((FileNameDialogFragment) presenter.viewModel).listener = presenter;
                }
                break;
            case 1:
                Boolean ow = (Boolean) value;
                // Unboxing a null Boolean throws, so the values observed by kinds 1, 2 and the
                // default branch must be true or false.
                if (ow)
                {
                    if ((OptionDialogFragment) presenter.source == null)
                    {
                        OptionDialogFragment dialog = new OptionDialogFragment();
                        presenter.source = dialog;
                        dialog.listener = presenter;
                        dialog.b0(((Fragment) presenter.host).k(), "OVERWRITE_DIALOG");
                    }
                }
                else
                {
                    DialogFragment dialog = (OptionDialogFragment) presenter.source;
                    if (dialog != null)
                    {
                        dialog.W(false, false);
                        presenter.source = null;
                    }
                }
                break;
            case 2:
                Boolean p = (Boolean) value;
                if (p)
                {
                    if ((LoadingDialogFragment) presenter.context == null)
                    {
                        LoadingDialogFragment dialog = new LoadingDialogFragment();
                        presenter.context = dialog;
                        dialog.listener = presenter;
                        dialog.b0(((Fragment) presenter.host).k(), "PROCESSING_TAG");
                    }
                }
                else
                {
                    DialogFragment dialog = (LoadingDialogFragment) presenter.context;
                    if (dialog != null)
                    {
                        dialog.W(false, false);
                        presenter.context = null;
                    }
                }
                break;
            default:
                Boolean r = (Boolean) value;
                // presenter.state must be the screen's record image or the cast throws.
                ImageView recordButton = (ImageView) presenter.state;
                Context context = recordButton.getContext();
                // The record image has three states: true sets a new BlinkingDrawable, false right
                // after blinking sets a GrowDrawable, and false with any other drawable restores
                // the static ic_record image.
                if (r)
                {
                    recordButton.setImageDrawable(new BlinkingDrawable(context));
                }
                else if (recordButton.getDrawable() instanceof BlinkingDrawable)
                {
                    recordButton.setImageDrawable(new GrowDrawable(context));
                }
                else
                {
                    recordButton.setImageResource(R.drawable.ic_record);
                }
                // Starts whichever drawable was just set if it is Animatable; any other drawable
                // gets no start call.
                if (recordButton.getDrawable() instanceof Animatable)
                {
                    ((Animatable) recordButton.getDrawable()).start();
                }
                break;
        }
    }
}
