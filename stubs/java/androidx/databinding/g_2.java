package androidx.databinding;

/**
 * Adapter: R8 name of androidx.databinding.PropertyChangeRegistry; f = remove an R8-merged
 * {@link f_2} listener added through {@link a_2#c}.
 */
public class g_2 extends PropertyChangeRegistry {
    /** remove. */
    public void f(f_2 listener) {
        remove(new ListenerCallback(listener));
    }

    /** The OnPropertyChangedCallback side of an f_2 listener; equal when the listener is. */
    static final class ListenerCallback extends Observable.OnPropertyChangedCallback {
        final f_2 listener;

        ListenerCallback(f_2 listener) {
            this.listener = listener;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            listener.notifyChanged((a_2) sender, propertyId);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ListenerCallback && ((ListenerCallback) other).listener == listener;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(listener);
        }
    }
}
