package B4;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/** Adapter: R8 name of RxJava's ObservableMap (merge kind 0), handed to Observable.map. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class x_2 extends p4.f_2 {
    public x_2(ObservableSource source, Function mapper, int kind) {
        super(Observable.wrap(source).map(mapper));
        if (kind != 0) throw new IllegalArgumentException("kind " + kind);
    }
}
