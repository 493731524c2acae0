package app.inject;

/** Readable alias of dagger.android.AndroidInjector (k4.b_2) as the components implement it. */
public interface MembersInjector extends k4.b_2 {
    void injectMembers(Object instance);

    @Override
    default void h(Object instance) {
        injectMembers(instance);
    }
}
