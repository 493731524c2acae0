package androidx.lifecycle;

/**
 * Adapter: R8 name of androidx.lifecycle.LifecycleOwner.
 */
public interface u_2 extends LifecycleOwner {
    /** The owner itself when it is one already, else a u_2 view of it. */
    static u_2 of(LifecycleOwner owner) {
        // A null owner passes through unchanged.
        if (owner == null || owner instanceof u_2) {
            return (u_2) owner;
        }
        return owner::getLifecycle;
    }
}
