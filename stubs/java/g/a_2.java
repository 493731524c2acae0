package g;

import io.reactivex.plugins.RxJavaPlugins;

/** Adapter: R8 name of io.reactivex.plugins.RxJavaPlugins; H = onError. */
public final class a_2 {
    private a_2() {
    }

    public static void H(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
