package disposal;

import io.reactivex.disposables.Disposable;

/** Readable alias of u4.a_2 (RxJava's DisposableHelper); dispose = a. */
public final class DisposableUtils {
    private DisposableUtils() {
    }

    public static boolean dispose(Disposable disposable) {
        return u4.a_2.a(disposable);
    }
}
