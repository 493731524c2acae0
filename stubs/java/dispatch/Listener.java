package dispatch;

/** Stand-in: Fresco's cache event listener (an entry was removed). */
public interface Listener {
    void onRemoved(keys.KeyedRequest key);
}
