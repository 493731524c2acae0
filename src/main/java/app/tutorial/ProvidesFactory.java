/*
 * Turns an upstream value into the database or a DAO by passing it to the AppModule method that
 * kind selects. Nothing is cached here, so each get calls the module again.
 */
package app.tutorial;

import android.app.Application;

import cos.mos.cynelix.models.AppDatabase;
import modules.AppModule;

/**
 * Provider of the database bindings. Kind 0 builds the Room database from the application that
 * the upstream provider gives; kinds 1-4 take the database from the upstream provider and return
 * one of its DAOs: 1 the looper DAO, 2 the RecordInfo DAO, 3 the user-pack DAO, 4 the
 * user-tutorial DAO.
 */
public final class ProvidesFactory implements K4.a_2 {
    public final AppModule module;
    public final K4.a_2 provider;
    public final int kind;

    public ProvidesFactory(AppModule module, K4.a_2 provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // The upstream for kind 0 is the application. Kinds 1-4 need the database provider
                // instead, so a DAO factory wired to the application provider fails its cast.
                return module.provideDatabase((Application) provider.get());
            case 1:
                return module.provideLooperDao((AppDatabase) provider.get());
            case 2:
                return module.provideRecordDao((AppDatabase) provider.get());
            case 3:
                return module.provideUserPackDao((AppDatabase) provider.get());
            // Any kind above 3, or a negative one, lands here and returns the user-tutorial DAO.
            default:
                return module.provideUserTutorialDao((AppDatabase) provider.get());
        }
    }
}
