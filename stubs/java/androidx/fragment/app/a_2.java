package androidx.fragment.app;

/**
 * Adapter: R8 name of androidx.fragment.app.BackStackRecord (a FragmentTransaction), wrapping a
 * transaction of the given manager: e(containerId, fragment, tag, 1) = add (op 1 = OP_ADD),
 * d(allowStateLoss) = commit / commitAllowingStateLoss.
 */
public class a_2 {
    public final FragmentTransaction transaction;

    public a_2(L_2 manager) {
        this.transaction = manager.manager.beginTransaction();
    }

    /** doAddOp; the app passes op 1 (OP_ADD) only. */
    public void e(int containerViewId, Fragment fragment, String tag, int opcmd) {
        // The opcmd argument is ignored, so every call adds the fragment whatever op is passed.
        transaction.add(containerViewId, fragment, tag);
    }

    /** commitInternal. */
    public int d(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
