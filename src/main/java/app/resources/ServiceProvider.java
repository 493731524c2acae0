/*
 * Passes its five providers and kind straight to ModelFactory's constructor and adds no behaviour.
 */
package app.resources;

import app.cynelix.ModelFactory;

/**
 * The name MainComponent, ScreenMembersInjector and FragmentMembersInjector2 give ModelFactory;
 * everything is ModelFactory's.
 */
public final class ServiceProvider extends ModelFactory {
    public ServiceProvider(K4.a_2 first, K4.a_2 second, K4.a_2 third, K4.a_2 fourth, K4.a_2 fifth, int kind) {
        super(first, second, third, fourth, fifth, kind);
    }
}
