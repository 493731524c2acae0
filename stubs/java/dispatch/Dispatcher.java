package dispatch;

/** Stand-in: Fresco's cache event dispatcher. */
public interface Dispatcher {
}
