package J4;

import io.reactivex.subjects.Subject;

/** Adapter: R8 name of io.reactivex.subjects.SerializedSubject: the sink's subject, serialized. */
public class i_2 extends k_2 {
    public i_2(k_2 sink) {
        super(sink.subject.toSerialized());
    }

    protected i_2(Subject subject) {
        super(subject);
    }
}
