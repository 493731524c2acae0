package app.cynelix;

import inject.ActivityInjector;

/** Stand-in for dagger.android.HasActivityInjector as MainActivity implements it. */
public interface HasActivityInjector {
    ActivityInjector getActivityInjector();
}
