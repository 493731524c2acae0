package androidx.databinding.r8;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.e_2;

/**
 * Adapter: androidx.databinding.DataBindingUtil under its real name with its mapper field public
 * (sMapper), which the fragments read before inflating; same object as {@link e_2#a}.
 */
public final class DataBindingUtil {
    /**
     * This field is public, while the library keeps its mapper private.
     */
    public static final DataBinderMapperImpl sMapper = e_2.a;

    private DataBindingUtil() {
    }
}
