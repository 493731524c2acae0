package androidx.lifecycle;

/**
 * Adapter: R8 name of androidx.lifecycle.Observer; d = onChanged.
 */
public interface E_2 extends Observer<Object> {
    void d(Object value);

    @Override
    default void onChanged(Object value) {
        d(value);
    }
}
