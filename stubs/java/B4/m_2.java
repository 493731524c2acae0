package B4;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/** Adapter: R8 name of RxJava's ObservableTake with its limit folded to 1: the first item only. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class m_2 extends p4.f_2 {
    public m_2(ObservableSource source) {
        super(Observable.wrap(source).take(1));
    }
}
