/*
 * Observes values for PacksFragment by kind. Kind 0 navigates to the main screen when selection
 * turns true. Kind 1 feeds a download's progress into a progress dialog. Kind 2 manages a watch
 * confirmation dialog. Any other kind chooses between showing a video ad and pausing the
 * navigator. Each dialog lives in a fragment field: it is created only when the field is empty,
 * and it is passed to W(false, false) and cleared when its trigger turns off.
 */
package app.tutorial2;

import androidx.databinding.r8.ObservableBoolean;
import androidx.databinding.r8.ObservableInt;
import androidx.fragment.app.r8.DialogFragment;
import androidx.lifecycle.Observer;

import app.bridge.DelegateAdapter;
import app.databinding.ProgressItemBinding;
import app.cynelix.ValueHolder;
import app.cynelix.core.AdController;
import app.packs.SlotState;
import app.work.cancel.AdHost;
import cos.mos.cynelix.R;
import cos.mos.cynelix.views.PacksFragment;
import dialogs.ActionDialogFragment;
import dialogs.ProgressDialogFragment;
import navigation.DirectAction;
import appset.AppSetIdStorage;

public final class PacksObserver implements Observer
{
    public final int kind;
    public final PacksFragment fragment;

    public PacksObserver(PacksFragment frag, int wch)
    {
        fragment = frag;
        kind = wch;
    }

    @Override
    public final void onChanged(Object o)
    {
        switch (kind)
        {
            case 0:
                Boolean flag = (Boolean) o;
                // Compares by identity with Boolean.TRUE, so a null or FALSE value does nothing
                // instead of throwing on unboxing.
                if (flag == Boolean.TRUE)
                {
                    fragment.navigate(new DirectAction(R.id.action_packsFragment_to_mainFragment));
                    // After navigating, Boolean.FALSE is handed to the selection state, and a
                    // FALSE value never navigates.
                    fragment.packsViewModel.selectionState.j(Boolean.FALSE);
                }
                break;
            case 1:
                SlotState state = (SlotState) o;
                if (state != null)
                {
                    AppSetIdStorage download = fragment.downloadObserver;
                    ((ObservableInt) download.primary).e(state.version);
                    boolean indeterminate = state.dirty;
                    ((ObservableBoolean) download.secondary).e(indeterminate);
                    if (fragment.downloadDialog == null)
                    {
                        ProgressDialogFragment dialog = new ProgressDialogFragment();
                        fragment.downloadDialog = dialog;
                        dialog.viewModel = download;
                        ProgressItemBinding binding = dialog.binding;
                        // The state is set on the dialog's binding only when that binding is
                        // already non-null at this point.
                        if (binding != null)
                        {
                            binding.setState(download);
                        }
                        fragment.downloadDialog.b0(fragment.k(), "downloadTag");
                        fragment.downloadDialog.listener = new AdHost(fragment, 27);
                    }
                }
                else
                {
                    DialogFragment dialog = fragment.downloadDialog;
                    if (dialog != null)
                    {
                        dialog.W(false, false);
                        fragment.downloadDialog = null;
                    }
                }
                break;
            case 2:
                Boolean watch = (Boolean) o;
                if (watch == Boolean.TRUE)
                {
                    if (fragment.confirmDialog == null)
                    {
                        ActionDialogFragment dialog = new ActionDialogFragment();
                        fragment.confirmDialog = dialog;
                        dialog.listener = new DelegateAdapter(fragment, 22);
                        dialog.b0(fragment.k(), "watchConfirm");
                    }
                }
                else
                {
                    DialogFragment dialog = fragment.confirmDialog;
                    if (dialog != null)
                    {
                        dialog.W(false, false);
                        fragment.confirmDialog = null;
                    }
                }
                break;
            default:
                ValueHolder decide = (ValueHolder) o;
                // Acts once per holder: a null holder, or one already flagged, does nothing.
                if (decide != null && !decide.flag)
                {
                    // With a video ad ready, the navigator is suspended and the ad is shown;
                    // otherwise the navigator is paused directly.
                    if (AdController.hasVideoAdReady())
                    {
                        fragment.packsViewModel.navigator.suspend();
                        fragment.adController.showVideoAd();
                    }
                    else
                    {
                        fragment.packsViewModel.navigator.pause();
                    }
                    decide.flag = true;
                }
                break;
        }
    }
}
