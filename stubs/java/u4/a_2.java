package u4;

import io.reactivex.disposables.Disposable;

/** Adapter: R8 name of RxJava's DisposableHelper; a = dispose. */
public final class a_2 {
    private a_2() {
    }

    /**
     * Always true; RxJava's DisposableHelper.dispose gives false when the field was already
     * disposed.
     */
    public static boolean a(Disposable disposable) {
        disposable.dispose();
        return true;
    }
}
