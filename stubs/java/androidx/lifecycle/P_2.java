package androidx.lifecycle;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.facebook.v_2;

/**
 * Adapter: R8 name of the old androidx.lifecycle.ViewModelProviders helper: k = of(fragment,
 * factory), g = AndroidViewModelFactory.getInstance(application) as a b0_2.
 */
public final class P_2 {
    private P_2() {
    }

    /** ViewModelProviders.of(fragment, factory); a null factory means the application's default. */
    public static v_2 k(Fragment fragment, b0_2 factory) {
        ViewModelProvider.Factory used = factory;
        if (used == null) {
            // requireActivity throws when the fragment is not attached, so a null factory needs an
            // attached fragment.
            used = ViewModelProvider.AndroidViewModelFactory.getInstance(fragment.requireActivity().getApplication());
        }
        return new v_2(fragment.getViewModelStore(), used);
    }

    /** The application's default factory. */
    public static b0_2 g(Application application) {
        final ViewModelProvider.Factory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
        return new b0_2() {
            @Override
            public <T extends Y_2> T a(Class<T> modelClass) {
                return factory.create(modelClass);
            }

            @Override
            public <T extends Y_2> T b(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}
