package androidx.fragment.app.r8;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.L_2;
import androidx.fragment.app.r_2;

/**
 * Adapter: androidx.fragment.app.DialogFragment with the R8 member names the app calls; the app
 * uses it under its real name where the decompiler kept that name (and as n_2, its R8 name). The lifecycle hooks are those of
 * {@link r_2} (x, y, A, M, v, K, I, H, L, C, B, D; same order: Fragment's body first, then the
 * hook), plus X = onCreateDialog. Members the dialogs call: W(allowStateLoss, fromOnDismiss) =
 * dismissInternal (dismiss / dismissAllowingStateLoss), b0 = show(manager, tag), Q = requireContext,
 * U = setArguments, Z = no-op (an R8 leftover of the constructor chain). Fields: q = arguments,
 * m0 = cancelable (applied when the dialog is created), r0 = the dialog (refreshed before each hook),
 * G = parent fragment (set on attach), O_3 = mCalled.
 */
public class DialogFragment extends androidx.fragment.app.DialogFragment {
    public boolean O_3;
    public Bundle q;
    public boolean m0 = true;
    public Dialog r0;
    public r_2 G;

    public DialogFragment() {
        super();
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        q = args;
    }

    @Override
    public void onAttach(Context context) {
        androidx.fragment.app.Fragment parent = getParentFragment();
        G = parent instanceof r_2 ? (r_2) parent : null;
        super.onAttach(context);
        x(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // m0 is read only here, so writing it after onCreate never reaches the library's
        // cancelable flag.
        setCancelable(m0);
        super.onCreate(savedInstanceState);
        y(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        r0 = X(savedInstanceState);
        return r0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        r0 = getDialog();
        View hooked = A(inflater, container);
        return hooked != null ? hooked : view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        r0 = getDialog();
        M(view);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        r0 = getDialog();
        v(savedInstanceState);
    }

    @Override
    public void onStart() {
        // A K override that skips super.K() leaves DialogFragment.onStart unrun, so the dialog is
        // not shown and the fragment manager's called-super check fails.
        r0 = getDialog();
        // K reads the dialog before it calls super.K(), which stands for DialogFragment.onStart.
        K();
    }

    @Override
    public void onResume() {
        super.onResume();
        I();
    }

    @Override
    public void onPause() {
        super.onPause();
        H();
    }

    @Override
    public void onStop() {
        super.onStop();
        L();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        C();
        // C still sees the old dialog in r0; after the library's onDestroyView dismisses and drops
        // its dialog, getDialog() gives null, so r0 ends up null.
        r0 = getDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        B();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        D();
    }

    // ---- hooks ----

    public void x(Context context) {
    }

    public void v(Bundle savedInstanceState) {
    }

    /** onCreateDialog. */
    public Dialog X(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    public View A(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void M(View view) {
    }

    public void y(Bundle savedInstanceState) {
    }

    /** onStart: runs DialogFragment's onStart (shows the dialog). */
    public void K() {
        super.onStart();
    }

    public void I() {
    }

    public void H() {
    }

    public void L() {
    }

    public void C() {
    }

    public void B() {
    }

    public void D() {
    }

    // ---- members the dialogs call ----

    /** dismissInternal(allowStateLoss, fromOnDismiss). */
    public void W(boolean allowStateLoss, boolean fromOnDismiss) {
        // fromOnDismiss is ignored; only allowStateLoss chooses between dismissAllowingStateLoss
        // and dismiss.
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    /** show(manager, tag). */
    public void b0(L_2 manager, String tag) {
        show(manager.manager, tag);
    }

    /** Constructor-chain leftover; nothing to do. */
    public final void Z() {
    }

    /** requireContext. */
    public final Context Q() {
        return requireContext();
    }

    /** setArguments. */
    public final void U(Bundle args) {
        setArguments(args);
    }
}
