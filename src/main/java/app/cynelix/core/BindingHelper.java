/*
 * Plays two roles: apply is an Rx Function run on a status trigger, and d consumes the result of a
 * name check. Both cast owner according to kind, so the constructor's owner must match the kind it
 * is given. arg is the pack name for apply and the chosen record name for d.
 */
package app.cynelix.core;

import app.cynelix.DataStreamHolder;
import app.cynelix.viewmodel2.RecordListViewModel;
import app.cynelix.viewmodel2.RecorderViewModel;

import com.google.android.gms.internal.ads.Xr;

import R.DelegatingCallback;

/**
 * Callback picked by kind, with a string argument. Kind 2 maps a pack's status trigger
 * (DataStreamHolder) to the pack's current status, from the repository's getRemoteVersion for the
 * pack named arg. Kinds 3 and 4 receive whether the name arg is still free (no record has it):
 * kind 3 (records list, owner RecordListViewModel) renames the record being edited, else keeps
 * the name and asks to overwrite; kind 4 (a finished take, owner the pending stop Xr) saves the
 * take under the name, else keeps the name and asks to overwrite.
 */
public final class BindingHelper implements t4.c_2, io.reactivex.functions.Function {
    public final Object owner;
    public final int kind;
    public final String arg;

    public BindingHelper(Object owner, int kind, String arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object apply(Object trigger) {
        // The trigger value and kind are not read; owner must be a DataStreamHolder whose owner's
        // source is a DelegatingCallback.
        DataStreamHolder holder = (DataStreamHolder) owner;
        return ((DelegatingCallback) holder.owner.source).getRemoteVersion(arg);
    }

    @Override
    public void d(Object value) {
        // value must be a non-null Boolean, since unboxing null throws.
        boolean free = (Boolean) value;
        if (kind == 3) {
            RecordListViewModel viewModel = (RecordListViewModel) owner;
            if (free) {
                viewModel.renameRecord(viewModel.sortMode, arg);
            } else {
                // The name is stored before deleted is posted, so it is already in place when
                // anything reacts to the flag.
                viewModel.pendingName = arg;
                viewModel.deleted.j(Boolean.TRUE);
            }
        } else {
            Xr pendingStop = (Xr) owner;
            RecorderViewModel viewModel = (RecorderViewModel) pendingStop.p;
            if (free) {
                viewModel.finishRecording(arg);
            } else {
                // The pending stop keeps the name in n before saving is posted, as kind 3 does
                // with pendingName.
                pendingStop.n = arg;
                viewModel.saving.j(Boolean.TRUE);
            }
        }
    }
}
