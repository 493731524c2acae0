package inject;

/** Readable alias of dagger.android.DispatchingAndroidInjector (k4.d_2) as MainActivity types it. */
public interface ActivityInjector {
    void inject(Object instance);
}
