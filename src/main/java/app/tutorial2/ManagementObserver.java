/*
 * Observes values for PackListFragment to manage its rename, overwrite and delete dialogs and to
 * launch a share intent. Kinds 0, 1 and 2 each hold one dialog in a fragment field. A non-null
 * name or a true value creates the dialog only while the field is empty; a null or false value
 * calls W(false, false) on it and clears the field. Any other kind takes a ValueHolder wrapping an
 * Intent and starts it at most once from the fragment's activity.
 */
package app.tutorial2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.r8.DialogFragment;
import androidx.lifecycle.Observer;

import app.cynelix.ValueHolder;
import dialogs.TutorialConfirmDialogFragment;
import dialogs.FileNameDialogFragment;
import dialogs.OptionDialogFragment;
import cos.mos.cynelix.R;

public final class ManagementObserver implements Observer
{
    public final int kind;
    public final PackListFragment fragment;

    public ManagementObserver(PackListFragment list, int purpose)
    {
        kind = purpose;
        fragment = list;
    }

    @Override
    public final void onChanged(Object value)
    {
        switch (kind)
        {
            case 0:
                String n = (String) value;
                // The name becomes the "defaultName" argument of a new rename dialog. While a
                // rename dialog is stored, later names are dropped.
                if (n != null)
                {
                    if (fragment.renameDialog == null)
                    {
                        FileNameDialogFragment dialog = new FileNameDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("defaultName", n);
                        dialog.U(bundle);
                        fragment.renameDialog = dialog;
                        dialog.listener = fragment;
                        dialog.b0(fragment.k(), "rename");
                    }
                }
                else
                {
                    DialogFragment dialog = fragment.renameDialog;
                    if (dialog != null)
                    {
                        dialog.W(false, false);
                        fragment.renameDialog = null;
                    }
                }
                break;
            case 1:
                // Unboxed, so the values observed by kinds 1 and 2 must not be null.
                Boolean t = (Boolean) value;
                if (t)
                {
                    if (fragment.overwriteDialog == null)
                    {
                        OptionDialogFragment dialog = new OptionDialogFragment();
                        fragment.overwriteDialog = dialog;
                        dialog.listener = fragment;
                        dialog.b0(fragment.k(), "overwrite");
                    }
                }
                else
                {
                    DialogFragment dialog = fragment.overwriteDialog;
                    if (dialog != null)
                    {
                        dialog.W(false, false);
                        fragment.overwriteDialog = null;
                    }
                }
                break;
            case 2:
                Boolean c = (Boolean) value;
                if (c)
                {
                    if (fragment.deleteDialog == null)
                    {
                        TutorialConfirmDialogFragment dialog = new TutorialConfirmDialogFragment();
                        fragment.deleteDialog = dialog;
                        // Rename and overwrite dialogs use the fragment itself as listener, but
                        // the delete dialog gets the separate deleteDialogListener as its
                        // presenter.
                        dialog.presenter = fragment.deleteDialogListener;
                        dialog.b0(fragment.k(), "deleteConfirmation");
                    }
                }
                else
                {
                    DialogFragment dialog = fragment.deleteDialog;
                    if (dialog != null)
                    {
                        dialog.W(false, false);
                        fragment.deleteDialog = null;
                    }
                }
                break;
            default:
                ValueHolder sI = (ValueHolder) value;
                Activity a = fragment.j();
                // When j() returns null the flag stays false, so the same intent can still be
                // started on a later delivery.
                if (a != null)
                {
                    if (sI.flag == false)
                    {
                        Intent i = (Intent) sI.value;
                        try
                        {
                            // If no installed app can handle the intent, a short share_no_app
                            // toast appears instead of the exception escaping.
                            a.startActivity(i);
                        }
                        catch (ActivityNotFoundException e)
                        {
                            Toast.makeText(a, R.string.share_no_app, Toast.LENGTH_SHORT).show();
                        }
                        // Set after either outcome, so a share with no matching app is not
                        // retried.
                        sI.flag = true;
                    }
                }
                break;
        }
    }
}
