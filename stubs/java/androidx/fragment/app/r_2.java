package androidx.fragment.app;

/**
 * Adapter: R8 name of androidx.fragment.app.Fragment; its members (the lifecycle hooks under their
 * R8 names and the R8-named calls) are in {@link androidx.fragment.app.r8.Fragment}; E = mHost.
 */
public class r_2 extends androidx.fragment.app.r8.Fragment {
    /** mHost: the host while attached, else null. */
    public FragmentHostCallback<?> E;

    public r_2() {
        super();
    }

    @Override
    public void onAttach(android.content.Context context) {
        E = ((Fragment) this).mHost;
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        E = null;
    }
}
