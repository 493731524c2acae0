package B4;

import io.reactivex.Observer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * Adapter: R8 name of RxJava's filter and map observers merged into one class: kind 0 passes the
 * items that the Predicate accepts, kind 1 maps each item through the Function.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class p extends A4.Bridge {
    public p(Observer downstream, Object function, int kind) {
        if (kind == 0) {
            in().filter((Predicate) function).subscribe(downstream);
        } else if (kind == 1) {
            in().map((Function) function).subscribe(downstream);
        } else {
            throw new IllegalArgumentException("kind " + kind);
        }
    }
}
