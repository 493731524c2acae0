package androidx.databinding.r8;

import androidx.databinding.a_2;

/**
 * Adapter: androidx.databinding.ObservableInt with its R8 members (l = the value, e = set), on the
 * R8 BaseObservable {@link a_2}. Changes notify field id 0.
 */
public class ObservableInt extends a_2 {
    /**
     * The value field is public here, while the library keeps it private.
     */
    public int l;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        l = value;
    }

    public int get() {
        return l;
    }

    public void set(int value) {
        if (value != l) {
            l = value;
            notifyChange();
        }
    }

    /** set. */
    public void e(int value) {
        set(value);
    }

    /** set (the name the playback-progress tick uses). */
    public void update(int value) {
        set(value);
    }
}
