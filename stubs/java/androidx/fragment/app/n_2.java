package androidx.fragment.app;

/**
 * Adapter: R8 name of androidx.fragment.app.DialogFragment; its members (the lifecycle hooks under
 * their R8 names and the R8-named calls) are in {@link androidx.fragment.app.r8.DialogFragment}.
 */
public class n_2 extends androidx.fragment.app.r8.DialogFragment {
    public n_2() {
        super();
    }
}
