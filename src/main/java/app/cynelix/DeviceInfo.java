package app.cynelix;

/**
 * The app's clock. R8 inlined every call on it (to SystemClock.elapsedRealtime and
 * System.currentTimeMillis), so the recorder, the score trackers and the view models only hold
 * it; one is made per request (SingletonFactory).
 */
public final class DeviceInfo {
}
