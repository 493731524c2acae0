package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.u_2;

/**
 * Adapter: R8 name of the fragment's view LifecycleOwner (FragmentViewLifecycleOwner), as
 * returned by r_2.p(); bindings take it in t() (setLifecycleOwner).
 */
public final class c0_2 implements u_2 {
    public final LifecycleOwner owner;

    private c0_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    public static c0_2 of(LifecycleOwner owner) {
        return owner instanceof c0_2 ? (c0_2) owner : new c0_2(owner);
    }

    /**
     * Only the lifecycle is passed on, though the library's view owner also serves saved state and
     * a view-model store.
     */
    @Override
    public Lifecycle getLifecycle() {
        return owner.getLifecycle();
    }
}
