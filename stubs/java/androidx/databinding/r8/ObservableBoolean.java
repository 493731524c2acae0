package androidx.databinding.r8;

import androidx.databinding.a_2;

/**
 * Adapter: androidx.databinding.ObservableBoolean with its R8 members (l = the value, e = set), on
 * the R8 BaseObservable {@link a_2}, which the app's code takes it as. Changes notify field id 0.
 */
public class ObservableBoolean extends a_2 {
    /**
     * The value field is public here, while the library keeps it private.
     */
    public boolean l;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        l = value;
    }

    public boolean get() {
        return l;
    }

    public void set(boolean value) {
        if (value != l) {
            l = value;
            notifyChange();
        }
    }

    /** set. */
    public void e(boolean value) {
        set(value);
    }
}
