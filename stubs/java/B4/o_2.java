package B4;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.concurrent.Callable;

/**
 * Adapter: R8 name of RxJava's ScalarCallable observables (call() gives the one value, or null
 * when empty); k = the empty Observable.
 */
@SuppressWarnings("rawtypes")
public abstract class o_2 extends p4.f_2 implements Callable {
    public static final p4.f_2 k = p4.f_2.adapt(Observable.empty());

    protected o_2(ObservableSource real) {
        super(real);
    }

    @Override
    public abstract Object call();
}
