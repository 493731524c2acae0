package timing;

/** Stand-in: Fresco's MonotonicClock (now = the current time in ms). */
public interface TimeSource {
    long now();
}
