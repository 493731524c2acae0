/*
 * Creates a new factory or holder on each get call, all sharing one AppComponent; indices 0 and 1
 * give InjectorFactory with swapped indices, so 0 leads to the MainActivity branch.
 */
package app.di;

import K4.a_2;

public final class ServiceProvider implements a_2 {
    public final int index;
    public final AppComponent component;

    public ServiceProvider(AppComponent component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public Object get() {
        switch (index) {
            case 0:
                return new InjectorFactory(component, 1);
            case 1:
                return new InjectorFactory(component, 0);
            case 2:
                return new DisabledFactory(component);
            // Any index outside 0 to 2 yields a ComponentHolder.
            default:
            case 3:
                return new ComponentHolder(component);
        }
    }
}
