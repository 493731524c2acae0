package k4;

/** Stand-in for dagger.android.AndroidInjector (dagger-android is not served); h = inject. */
public interface b_2 {
    void h(Object instance);
}
