/*
 * Forwards its application provider, player factory and four other providers unchanged to
 * PackViewModelFactory, and adds nothing of its own.
 */
package app.tutorial;

import app.cynelix.core.ComponentFactory;
import app.factory.PackViewModelFactory;

/** The name ComponentImpl gives PackViewModelFactory; everything is PackViewModelFactory's. */
public final class TutorialFactory extends PackViewModelFactory {
    public TutorialFactory(K4.a_2 applicationProvider, ComponentFactory playerFactory, K4.a_2 statsProvider,
                           K4.a_2 storeProvider, K4.a_2 sessionProvider, K4.a_2 eventLoggerProvider) {
        super(applicationProvider, playerFactory, statsProvider, storeProvider, sessionProvider, eventLoggerProvider);
    }
}
