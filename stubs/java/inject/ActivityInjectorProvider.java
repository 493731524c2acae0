package inject;

/**
 * Stand-in for dagger.android.HasActivityInjector as the application implements it; MainActivity
 * only checks for it and then reads the application's activityInjector.
 */
public interface ActivityInjectorProvider {
}
