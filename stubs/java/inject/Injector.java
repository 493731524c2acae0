package inject;

/** Readable alias of dagger.android.AndroidInjector (k4.b_2) as the receiver's injector implements it. */
public interface Injector extends k4.b_2 {
    void injectReceiverDependencies(Object instance);

    @Override
    default void h(Object instance) {
        injectReceiverDependencies(instance);
    }
}
