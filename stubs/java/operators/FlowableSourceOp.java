package operators;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/** Readable alias of RxJava's ObservableSwitchMap (merge kind 0), handed to Observable.switchMap. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FlowableSourceOp extends p4.f_2 {
    public FlowableSourceOp(ObservableSource source, Function mapper, int kind) {
        super(Observable.wrap(source).switchMap(mapper));
        if (kind != 0) throw new IllegalArgumentException("kind " + kind);
    }
}
