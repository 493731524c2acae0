/*
 * Forwards its six arguments unchanged to PackViewModelFactory, whose get() builds a new
 * PackViewModel on each call. It declares no members of its own.
 */
package app.factories;

import app.cynelix.core.ComponentFactory;
import app.factory.PackViewModelFactory;

/** The name MainComponent gives PackViewModelFactory; everything is PackViewModelFactory's. */
public final class ServiceFactory extends PackViewModelFactory {
    public ServiceFactory(K4.a_2 applicationProvider, ComponentFactory playerFactory, K4.a_2 statsProvider,
                          K4.a_2 storeProvider, K4.a_2 sessionProvider, K4.a_2 eventLoggerProvider) {
        super(applicationProvider, playerFactory, statsProvider, storeProvider, sessionProvider, eventLoggerProvider);
    }
}
