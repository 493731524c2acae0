package plugins;

import io.reactivex.plugins.RxJavaPlugins;

/** Readable alias of g.a_2 (RxJava's RxJavaPlugins); onError keeps its name. */
public final class ErrorHooks {
    private ErrorHooks() {
    }

    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
