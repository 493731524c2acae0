package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Adapter: R8 name of androidx.lifecycle.ViewModelProvider.Factory; a = create(Class),
 * b = create(Class, CreationExtras).
 */
public interface b0_2 extends ViewModelProvider.Factory {
    <T extends Y_2> T a(Class<T> modelClass);

    <T extends Y_2> T b(Class<T> modelClass, CreationExtras extras);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) a((Class) modelClass);
    }

    /**
     * Routes to b rather than to create(Class), which the library's default calls.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    default <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return (T) b((Class) modelClass, extras);
    }
}
