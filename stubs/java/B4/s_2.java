package B4;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/** Adapter: R8 name of RxJava's ObservableFlatMap, handed to Observable.flatMap. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class s_2 extends p4.f_2 {
    public s_2(ObservableSource source, Function mapper, int bufferSize) {
        super(Observable.wrap(source).flatMap(mapper, false, Integer.MAX_VALUE, bufferSize));
    }
}
