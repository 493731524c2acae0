package J4;

import io.reactivex.subjects.PublishSubject;

/** Adapter: R8 name of io.reactivex.subjects.PublishSubject (create()). */
public class d_2 extends k_2 {
    public d_2() {
        super(PublishSubject.create());
    }
}
