package androidx.lifecycle;

/**
 * Adapter: R8 name of androidx.lifecycle.DefaultLifecycleObserver. R8 named its methods in
 * alphabetical order of the real names: a = onCreate, b = onDestroy, c = onPause, d = onResume,
 * f = onStart, g = onStop.
 */
public interface e_2 extends DefaultLifecycleObserver {
    void a(u_2 owner);

    void b(u_2 owner);

    void c(u_2 owner);

    void d(u_2 owner);

    void f(u_2 owner);

    void g(u_2 owner);

    @Override
    default void onCreate(LifecycleOwner owner) {
        // A plain owner is wrapped anew on every callback, so identity checks across callbacks
        // fail.
        a(u_2.of(owner));
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
        b(u_2.of(owner));
    }

    @Override
    default void onPause(LifecycleOwner owner) {
        c(u_2.of(owner));
    }

    @Override
    default void onResume(LifecycleOwner owner) {
        d(u_2.of(owner));
    }

    @Override
    default void onStart(LifecycleOwner owner) {
        f(u_2.of(owner));
    }

    @Override
    default void onStop(LifecycleOwner owner) {
        g(u_2.of(owner));
    }
}
