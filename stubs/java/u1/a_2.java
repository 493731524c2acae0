package u1;

import io.reactivex.internal.functions.Functions;

/**
 * Adapter: R8 name of the class of RxJava's Functions.ON_ERROR_MISSING (v4.b_2.e); hands each
 * error to it, so it ends up at RxJavaPlugins.onError.
 */
public final class a_2 implements t4.c_2 {
    @Override
    public void d(Object error) {
        try {
            Functions.ON_ERROR_MISSING.accept((Throwable) error);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
