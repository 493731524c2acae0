package app.tutorial2;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.os.Bundle;

import androidx.fragment.app.r8.DialogFragment;
import androidx.fragment.app.r8.Fragment;
import androidx.lifecycle.Observer;

import app.databinding.TitleItemBinding;
import app.packs.PacksPresenter;
import app.ui.effects.BlinkingDrawable;
import app.ui.effects.GrowDrawable;
import dialogs.FileNameDialogFragment;
import dialogs.LoadingDialogFragment;
import dialogs.OptionDialogFragment;

/**
 * Drives the presenter's dialogs and record button. Kinds 0 to 2 show or close one dialog each,
 * and any other kind updates the record icon.
 */
public final class DialogsObserver implements Observer
{
    public final PacksPresenter presenter;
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
                // A null name closes the file-name dialog. A non-null name opens one only if none
                // is showing.
                if (s == null)
                {
                    DialogFragment dialog = (FileNameDialogFragment) presenter.fileNameDialog;
                    if (dialog != null)
                    {
                        dialog.W(false, false);
                        presenter.fileNameDialog = null;
                    }
                }
                else if ((FileNameDialogFragment) presenter.fileNameDialog == null)
                {
                    FileNameDialogFragment dialog = new FileNameDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("defaultName", s);
                    dialog.U(bundle);
                    presenter.fileNameDialog = dialog;
                    // The listener is attached after the dialog is shown.
                    dialog.b0(((Fragment) presenter.fragment).k(), "RECORD_DIALOG");
                    ((FileNameDialogFragment) presenter.fileNameDialog).listener = presenter;
                }
                break;
            case 1:
                Boolean ow = (Boolean) value;
                // Unboxing means a null value throws; true opens the overwrite dialog at most
                // once, and false closes it.
                if (ow)
                {
                    if ((OptionDialogFragment) presenter.overwriteDialog == null)
                    {
                        OptionDialogFragment dialog = new OptionDialogFragment();
                        presenter.overwriteDialog = dialog;
                        dialog.listener = presenter;
                        dialog.b0(((Fragment) presenter.fragment).k(), "OVERWRITE_DIALOG");
                    }
                }
                else
                {
                    DialogFragment dialog = (OptionDialogFragment) presenter.overwriteDialog;
                    if (dialog != null)
                    {
                        dialog.W(false, false);
                        presenter.overwriteDialog = null;
                    }
                }
                break;
            case 2:
                Boolean p = (Boolean) value;
                // Same show-once, close-on-false rule for the processing dialog.
                if (p)
                {
                    if ((LoadingDialogFragment) presenter.processingDialog == null)
                    {
                        LoadingDialogFragment dialog = new LoadingDialogFragment();
                        presenter.processingDialog = dialog;
                        dialog.listener = presenter;
                        dialog.b0(((Fragment) presenter.fragment).k(), "PROCESSING_TAG");
                    }
                }
                else
                {
                    DialogFragment dialog = (LoadingDialogFragment) presenter.processingDialog;
                    if (dialog != null)
                    {
                        dialog.W(false, false);
                        presenter.processingDialog = null;
                    }
                }
                break;
            default:
                Boolean r = (Boolean) value;
                // presenter.binding must be a TitleItemBinding or the cast throws.
                TitleItemBinding binding = (TitleItemBinding) presenter.binding;
                Context context = binding.recordButton.getContext();
                // Blinks while recording, grows only when leaving the blinking state, and
                // otherwise shows the static image.
                if (r)
                {
                    binding.recordButton.setImageDrawable(new BlinkingDrawable(context));
                }
                else if (binding.recordButton.getDrawable() instanceof BlinkingDrawable)
                {
                    binding.recordButton.setImageDrawable(new GrowDrawable(context));
                }
                else
                {
                    binding.recordButton.setImageResource(2131165392);
                }
                // Whichever drawable is set is started if it is animatable.
                if (binding.recordButton.getDrawable() instanceof Animatable)
                {
                    ((Animatable) binding.recordButton.getDrawable()).start();
                }
                break;
        }
    }
}
