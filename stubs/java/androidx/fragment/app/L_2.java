package androidx.fragment.app;

/**
 * Adapter: R8 name of androidx.fragment.app.FragmentManager, wrapping the real one; D =
 * findFragmentByTag.
 */
public class L_2 {
    public final FragmentManager manager;

    public L_2(FragmentManager manager) {
        this.manager = manager;
    }

    /** findFragmentByTag. */
    public Fragment D(String tag) {
        return manager.findFragmentByTag(tag);
    }
}
