package app.observe;

/** Readable alias of J4.b_2 (RxJava's BehaviorSubject). */
public final class StateStore extends J4.b_2 {
}
