package app.network;

/** Readable alias of J4.j_2 (RxJava's SerializedSubject over the given sink). */
public final class EventStream extends J4.j_2 {
    public EventStream(J4.k_2 sink) {
        super(sink);
    }
}
