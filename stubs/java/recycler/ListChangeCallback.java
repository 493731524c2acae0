package recycler;

/** Adapter: recyclerview's ListUpdateCallback under its merged name. */
public interface ListChangeCallback {
    void onInserted(int position, int count);

    void onRemoved(int position, int count);

    void onMoved(int fromPosition, int toPosition);

    /**
     * Payload comes before count here; ListUpdateCallback.onChanged takes count, then payload.
     */
    void onChanged(int position, Object payload, int count);
}
