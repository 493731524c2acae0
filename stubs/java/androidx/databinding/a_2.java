package androidx.databinding;

/**
 * Adapter: R8 name of androidx.databinding.BaseObservable. Its callback registry is the public
 * field k (a {@link g_2}), which the app's inlined runtime code reads; c = add a callback. Besides
 * real OnPropertyChangedCallbacks it takes {@link f_2} listeners (the R8-merged property listener).
 */
public class a_2 extends BaseObservable {
    /**
     * This field is separate from BaseObservable's private registry, and every callback method
     * below is overridden to use this one instead.
     */
    public transient g_2 k;

    /** addOnPropertyChangedCallback for an R8-merged listener. */
    public void c(f_2 listener) {
        addOnPropertyChangedCallback(new g_2.ListenerCallback(listener));
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (k == null) {
                k = new g_2();
            }
        }
        k.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        g_2 registry;
        synchronized (this) {
            registry = k;
            if (registry == null) {
                return;
            }
        }
        registry.remove(callback);
    }

    @Override
    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    @Override
    public void notifyPropertyChanged(int fieldId) {
        g_2 registry;
        synchronized (this) {
            registry = k;
            if (registry == null) {
                return;
            }
        }
        registry.notifyCallbacks(this, fieldId, null);
    }
}
