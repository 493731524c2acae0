package androidx.lifecycle;

/**
 * Adapter: R8 name of androidx.lifecycle.ProcessLifecycleOwner, with the fields its delayed
 * pause/stop runnable (DispatchRunnable 13) reads: k = started count, l = resumed count,
 * m = pause sent, n = stop sent, p = its registry (e = handleLifecycleEvent).
 */
public class J_2 implements LifecycleOwner {
    public int k;
    public int l;
    public boolean m = true;
    public boolean n = true;
    /**
     * Nothing here counts activities or moves this registry; it changes only through p.e.
     */
    public final Registry p = new Registry(this);

    @Override
    public Lifecycle getLifecycle() {
        return p.registry;
    }

    /** LifecycleRegistry with its R8 member e = handleLifecycleEvent. */
    public static final class Registry {
        public final LifecycleRegistry registry;

        Registry(LifecycleOwner owner) {
            registry = new LifecycleRegistry(owner);
        }

        public void e(m_2 event) {
            registry.handleLifecycleEvent(event.event);
        }
    }
}
