package operators;

import io.reactivex.Observer;

/** Readable alias of B4.p (RxJava's filter/map observer; kind 1 maps). */
@SuppressWarnings("rawtypes")
public final class ObservableMapper extends B4.p {
    public ObservableMapper(Observer downstream, Object function, int kind) {
        super(downstream, function, kind);
    }
}
