package app.network;

/** Readable alias of J4.d_2 (RxJava's PublishSubject). */
public final class NetworkEventSource extends J4.d_2 {
}
