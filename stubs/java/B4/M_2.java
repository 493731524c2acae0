package B4;

import io.reactivex.Observer;

/** Adapter: R8 name of RxJava's ObservableTake observer: the first limit items go downstream. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class M_2 extends A4.Bridge {
    public M_2(Observer downstream, long limit) {
        in().take(limit).subscribe(downstream);
    }
}
