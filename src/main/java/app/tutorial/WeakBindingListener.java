/*
 * b() adds this listener to an observable and a() removes it again, reading the registry under the
 * observable's lock and doing nothing when the registry is null. notifyChanged then acts according
 * to mode.
 */
package app.tutorial;

import androidx.databinding.r8.ObservableBoolean;

import java.lang.ref.ReferenceQueue;

// Mode 0 forwards ObservableBoolean changes to a PackPreviewBinder;
// mode 1 forwards property changes to a weakly held binding.
public final class WeakBindingListener implements androidx.databinding.f_2 {
    public int mode;
    public Object target;

    public WeakBindingListener() { }

    public WeakBindingListener(PackPreviewBinder binder) {
        this();
        mode = 0;
        target = binder;
    }

    public WeakBindingListener(androidx.databinding.k_2 binding, int localFieldId, ReferenceQueue queue) {
        this();
        mode = 1;
        target = new androidx.databinding.l_2(binding, localFieldId, this, queue);
    }

    @Override
    public void a(Object obj) {
        final var observable = (androidx.databinding.a_2) obj;
        androidx.databinding.g_2 cb;
        synchronized (observable) {
            cb = observable.k;
            if (cb == null) return;
        }
        cb.f(this);
    }

    @Override
    public void b(Object obj) {
        ((androidx.databinding.a_2) obj).c(this);
    }

    @Override
    public void c(androidx.lifecycle.u_2 owner) { }

    public final void notifyChanged(androidx.databinding.a_2 observable, int propertyId) {
        switch (mode) {
            case 0: {
                boolean value = ((ObservableBoolean) observable).l;
                ((PackPreviewBinder) target).animateVisibility(value, true);
                return;
            }
            default: {
                androidx.databinding.l_2 listener = (androidx.databinding.l_2) target;
                androidx.databinding.k_2 binding = (androidx.databinding.k_2) listener.get();
                // When the binding has been collected, a() is called on the wrapper and no rebind
                // happens.
                if (binding == null) {
                    listener.a();
                }
                // Rebinds only for the observable this wrapper tracks, and only when the binding's
                // w flag is false and p() returns true for the field id and property.
                if (binding != null && listener.c == observable && !binding.w
                        && binding.p(listener.b, observable, propertyId)) {
                    binding.r();
                }
                return;
            }
        }
    }
}
