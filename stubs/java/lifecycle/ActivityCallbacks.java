package lifecycle;

/**
 * Stand-in for an interface MainActivity declares beside HasActivityInjector (dagger-android is
 * not served); no code calls a member of it, so it has none.
 */
public interface ActivityCallbacks {
}
