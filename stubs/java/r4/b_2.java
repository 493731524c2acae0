package r4;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Adapter: R8 name of io.reactivex.disposables.CompositeDisposable; a = add, d = addAll,
 * c = clear, e = dispose. The int is the R8 merge kind (0).
 */
public class b_2 implements Disposable {
    public final CompositeDisposable real = new CompositeDisposable();

    /**
     * kind is ignored; every instance wraps its own new CompositeDisposable.
     */
    public b_2(int kind) {
    }

    public final boolean a(Disposable d) {
        return real.add(d);
    }

    public final boolean add(Disposable d) {
        return real.add(d);
    }

    public final boolean d(Disposable... ds) {
        return real.addAll(ds);
    }

    public final boolean addAll(Disposable... ds) {
        return real.addAll(ds);
    }

    public final void c() {
        real.clear();
    }

    public final void clear() {
        real.clear();
    }

    public final void e() {
        real.dispose();
    }

    @Override
    public final void dispose() {
        real.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return real.isDisposed();
    }
}
