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
        // E is set only from attach until detach, and is null before and after.
        E = ((Fragment) this).mHost;
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        E = null;
    }

    /** mSavedViewRegistryState, as the view-state restore runnable (DispatchRunnable 12) hands it on. */
    public android.os.Bundle n;
    /** The view lifecycle owner as that runnable reaches it: a0.o.b(state) = performRestore(state). */
    public final ViewOwner a0 = new ViewOwner();

    /** The view lifecycle owner's saved-state controller (o), b = performRestore. */
    public final class ViewOwner {
        public final ViewOwner o = this;

        public void b(android.os.Bundle state) {
            // While no view lifecycle owner exists, the restore is skipped without an error.
            if (((Fragment) r_2.this).mViewLifecycleOwner != null) {
                ((Fragment) r_2.this).mViewLifecycleOwner.performRestore(state);
            }
        }
    }
}
