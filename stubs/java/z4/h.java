package z4;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

/** Adapter: R8 name of RxJava's MaybeIsEmptySingle, handed to Maybe.isEmpty (the name dialogs ask whether a name is free). */
@SuppressWarnings({"rawtypes", "unchecked"})
public class h extends p4.n_2 {
    public h(MaybeSource source) {
        super(Maybe.wrap(source).isEmpty());
    }
}
