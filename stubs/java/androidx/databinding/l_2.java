package androidx.databinding;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Adapter: R8 name of androidx.databinding.WeakListener: a weak reference to a binding plus the
 * observable it listens to. Fields b = local field id, c = target; a = unregister.
 */
public class l_2 extends WeakReference<k_2> {
    public final int b;
    public Object c;
    private final f_2 observable;

    public l_2(k_2 binding, int localFieldId, f_2 observable, ReferenceQueue<? super k_2> queue) {
        super(binding, queue);
        this.b = localFieldId;
        this.observable = observable;
    }

    /** unregister: stops listening to the target; true when there was one. */
    public boolean a() {
        boolean unregistered = false;
        if (c != null) {
            observable.a(c);
            unregistered = true;
        }
        c = null;
        return unregistered;
    }
}
