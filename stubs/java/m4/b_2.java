package m4;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/** Adapter: R8 name of dagger.internal.InstanceFactory (final, so wrapped): get gives the instance. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class b_2 implements app.inject.Provider, j4.a_2 {
    private final Factory real;

    public b_2(Object instance) {
        this.real = InstanceFactory.create(instance);
    }

    @Override
    public final Object get() {
        return real.get();
    }
}
