package androidx.databinding;

import androidx.lifecycle.u_2;

/**
 * Adapter: R8 name of androidx.databinding.ObservableReference (a = removeListener,
 * b = addListener, c = setLifecycleOwner). R8 merged it with the property-change callback that its
 * one implementer also is, so it carries that callback too: notifyChanged = onPropertyChanged.
 */
public interface f_2 {
    void a(Object target);

    void b(Object target);

    void c(u_2 owner);

    void notifyChanged(a_2 observable, int propertyId);
}
