package callbacks;

/** Stand-in: a marker role of the merged CallbackAdapter (no member is called through it). */
public interface ResultCallback {
}
