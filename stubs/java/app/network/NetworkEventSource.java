package app.network;

/**
 * Readable alias of J4.b_2 (RxJava's BehaviorSubject). PadPlayer keeps each page's pads in one,
 * so a screen that subscribes after the pack was loaded still gets them.
 */
public final class NetworkEventSource extends J4.b_2 {
}
