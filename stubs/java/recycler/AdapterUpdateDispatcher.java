package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** Adapter: recyclerview's AdapterListUpdateCallback (adapter gets the range notifications). */
public class AdapterUpdateDispatcher {
    public final Notifier adapter;

    public AdapterUpdateDispatcher(RecyclerView.Adapter<?> adapter) {
        this.adapter = new Notifier(adapter);
    }

    /** The adapter's notify calls under the names the callback uses. */
    public static final class Notifier {
        public final RecyclerView.Adapter<?> real;

        Notifier(RecyclerView.Adapter<?> real) {
            this.real = real;
        }

        /**
         * Takes the payload before the count, the reverse of
         * RecyclerView.Adapter.notifyItemRangeChanged, and swaps them back when passing on.
         */
        public void notifyRangeChanged(int position, Object payload, int count) {
            real.notifyItemRangeChanged(position, count, payload);
        }

        public void notifyRangeInserted(int position, int count) {
            real.notifyItemRangeInserted(position, count);
        }

        public void notifyRangeRemoved(int position, int count) {
            real.notifyItemRangeRemoved(position, count);
        }

        public void notifyMoved(int fromPosition, int toPosition) {
            real.notifyItemMoved(fromPosition, toPosition);
        }
    }
}
