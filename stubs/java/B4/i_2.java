package B4;

import io.reactivex.Single;
import io.reactivex.SingleSource;

/** Adapter: R8 name of RxJava's SingleToObservable (merge kind 3), handed to Single.toObservable. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class i_2 extends p4.f_2 {
    public i_2(SingleSource source, int kind) {
        super(Single.wrap(source).toObservable());
        if (kind != 3) throw new IllegalArgumentException("kind " + kind);
    }
}
