package A4;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Adapter: R8 name of RxJava's ScalarXMapObservable (kind 1): flatMap of a known single value,
 * handed to Observable.defer.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class b_2 extends p4.f_2 {
    public b_2(Object value, Function mapper, int kind) {
        super(Observable.defer(() -> (ObservableSource) mapper.apply(value)));
    }
}
