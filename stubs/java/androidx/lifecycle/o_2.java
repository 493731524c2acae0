package androidx.lifecycle;

/**
 * Adapter: R8 name of androidx.lifecycle.Lifecycle, wrapping the real one; a = addObserver.
 */
public class o_2 {
    public final Lifecycle lifecycle;

    public o_2(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    /** addObserver. */
    public void a(LifecycleObserver observer) {
        lifecycle.addObserver(observer);
    }
}
