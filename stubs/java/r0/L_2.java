package r0;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter: R8 name of RecyclerView's AdapterDataObservable, the adapter's field a; it hands the
 * change notices on to the adapter: b = notifyDataSetChanged, d(start, payload, count) =
 * notifyItemRangeChanged(start, count, payload).
 */
public final class L_2 {
    private final RecyclerView.Adapter<?> adapter;

    public L_2(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    /** notifyChanged. */
    public void b() {
        adapter.notifyDataSetChanged();
    }

    /** notifyItemRangeChanged(start, count, payload). */
    public void d(int positionStart, Object payload, int itemCount) {
        adapter.notifyItemRangeChanged(positionStart, itemCount, payload);
    }
}
