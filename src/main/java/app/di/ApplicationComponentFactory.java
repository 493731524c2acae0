/*
 * Builds the application-wide AppComponent from a CosmosApplication, reachable through the generic
 * a method, which casts its argument, or through the typed method directly.
 */
package app.di;

import java.util.Objects;

import k4.a_2;
import k4.b_2;
import modules.AppModule;
import cos.mos.cynelix.CosmosApplication;

public final class ApplicationComponentFactory implements a_2 {
    @Override
    public b_2 a(Object instance) {
        return createApplicationComponent((CosmosApplication) instance);
    }

    public AppComponent createApplicationComponent(CosmosApplication cosmosApplication) {
        // A null application throws NullPointerException here, before any module is built; five
        // separate AppModule instances are then passed with it.
        Objects.requireNonNull(cosmosApplication);
        return new AppComponent(
                new AppModule(),
                new AppModule(),
                new AppModule(),
                new AppModule(),
                new AppModule(),
                cosmosApplication);
    }
}
