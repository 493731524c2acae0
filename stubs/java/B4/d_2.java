package B4;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Adapter: R8 name of RxJava's ObservableCombineLatest(sources, sourcesIterable, combiner,
 * bufferSize << 1, false), handed to Observable.combineLatest.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class d_2 extends p4.f_2 {
    public d_2(ObservableSource[] sources, Iterable sourcesIterable, Function combiner, int doubledBufferSize) {
        super(sources != null
                ? Observable.combineLatest(sources, combiner, doubledBufferSize >> 1)
                : Observable.combineLatest(sourcesIterable, combiner, doubledBufferSize >> 1));
    }
}
