package m4;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

/**
 * Adapter: R8 name of dagger.internal.DoubleCheck (final, so wrapped): a = provider, the
 * constructor = lazy. Both hand get to the real DoubleCheck.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 implements app.inject.Provider, j4.a_2 {
    private final javax.inject.Provider provider;
    private final Lazy lazy;

    /** DoubleCheck.lazy(delegate). */
    public a_2(javax.inject.Provider delegate) {
        this.provider = null;
        this.lazy = DoubleCheck.lazy(delegate);
    }

    private a_2(javax.inject.Provider provider, boolean unused) {
        this.provider = provider;
        this.lazy = null;
    }

    /** DoubleCheck.provider(delegate): one value, made on the first get. */
    public static a_2 a(javax.inject.Provider delegate) {
        if (delegate instanceof a_2) return (a_2) delegate;
        return new a_2(DoubleCheck.provider(delegate), false);
    }

    @Override
    public Object get() {
        return provider != null ? provider.get() : lazy.get();
    }
}
