package k4;

/** Stand-in for dagger.android.AndroidInjector.Factory (dagger-android is not served); a = create. */
public interface a_2 {
    b_2 a(Object instance);
}
