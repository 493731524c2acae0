package k4;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for dagger.android.DispatchingAndroidInjector (dagger-android is not served): finds the
 * injector factory bound to the instance's class (by class or by class name), has it create the
 * injector and injects; h and inject both do this.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class d_2 implements b_2, inject.ActivityInjector {
    private final Map<String, javax.inject.Provider> factories = new HashMap<>();

    public d_2(Map classKeyedFactories, Map stringKeyedFactories) {
        factories.putAll(stringKeyedFactories);
        for (Map.Entry entry : (Iterable<Map.Entry>) classKeyedFactories.entrySet()) {
            factories.put(((Class) entry.getKey()).getName(), (javax.inject.Provider) entry.getValue());
        }
    }

    @Override
    public void h(Object instance) {
        javax.inject.Provider provider = factories.get(instance.getClass().getName());
        if (provider == null) {
            throw new IllegalArgumentException("No injector factory bound for " + instance.getClass());
        }
        // A factory of the wrong type fails with a plain ClassCastException; dagger-android wraps
        // that in InvalidInjectorBindingException.
        a_2 factory = (a_2) provider.get();
        b_2 injector = factory.a(instance);
        if (injector == null) {
            throw new NullPointerException(factory.getClass().getName() + ".create(I) should not return null.");
        }
        injector.h(instance);
    }

    @Override
    public void inject(Object instance) {
        h(instance);
    }
}
