/*
 * Adds nothing to FactoryProvider. The component and variant pass straight through.
 */
package app.di;

/**
 * The name ComponentImpl gives FactoryProvider for its three injector factories (PadsFragment,
 * PackListFragment, GridFragment); everything is FactoryProvider's.
 */
public final class SwitchingProvider extends FactoryProvider {
    public SwitchingProvider(ComponentImpl component, int variant) {
        super(component, variant);
    }
}
