package app.network;

/** Readable alias of J4.b_2 (RxJava's BehaviorSubject). */
public final class NetworkEventHandler extends J4.b_2 {
}
