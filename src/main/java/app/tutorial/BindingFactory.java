/*
 * Chooses one of two AppModule provider methods by kind on each get call, with no caching.
 */
package app.tutorial;

import modules.AppModule;

/**
 * Provider of the module's network bindings: kind 0 is the Gson instance (AppComponent's
 * soundProvider), kind 2 the app's OkHttp client (storageProvider). Each get() asks the module
 * again; AppComponent wraps both in Singletons.provider.
 */
public final class BindingFactory implements K4.a_2 {
    public final AppModule module;
    public final int kind;

    public BindingFactory(AppModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            // Only 0 is tested; every other kind, 2 included, returns the HTTP client.
            case 0:
                return module.provideGson();
            default:
                return module.provideHttpClient();
        }
    }
}
