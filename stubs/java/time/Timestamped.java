package time;

/** Stand-in: a value with a timestamp (the merged comparator's default kind). */
public interface Timestamped {
    long getTimestamp();
}
