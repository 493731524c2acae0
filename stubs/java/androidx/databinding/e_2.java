package androidx.databinding;

/**
 * Adapter: R8 name of androidx.databinding.DataBindingUtil; a = its mapper. The app reads it only
 * to load the class before inflating; DataBindingUtil keeps its own instance.
 */
public final class e_2 {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    private e_2() {
    }
}
