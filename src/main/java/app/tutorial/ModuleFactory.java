/*
 * Pairs an AppModule with one upstream provider, and on every get chooses by kind which module
 * method receives the upstream value.
 */
package app.tutorial;

import android.app.Application;

import app.di.ComponentHolder;
import modules.AppModule;

/**
 * Provider of the module's two remaining bindings. Kind 0 is the music caching proxy, built from
 * the application that the upstream provider gives (AppComponent's storageRootProvider); kind 1
 * is the Recorder, built from the AppComponent that the upstream ComponentHolder carries
 * (viewModelFactoryProvider).
 */
public final class ModuleFactory implements K4.a_2 {
    public final AppModule module;
    public final K4.a_2 provider;
    public final int kind;

    public ModuleFactory(AppModule module, K4.a_2 provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // For kind 0 the upstream must yield an Application, or the cast fails.
                return module.provideProxy((Application) provider.get());
            // Every kind other than 0 takes this branch, so the upstream must then yield a
            // ComponentHolder; the recorder is built from its component field.
            default:
                return module.provideRecorder(((ComponentHolder) provider.get()).component);
        }
    }
}
