package J4;

import io.reactivex.subjects.BehaviorSubject;

/** Adapter: R8 name of io.reactivex.subjects.BehaviorSubject (create()). */
@SuppressWarnings("rawtypes")
public class b_2 extends k_2 {
    public b_2() {
        super(BehaviorSubject.create());
    }

    public final Object getValue() {
        return ((BehaviorSubject) subject).getValue();
    }
}
