package r0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter: R8 name of androidx.recyclerview.widget.RecyclerView.Adapter. Hooks: a =
 * getItemCount, c = getItemViewType, d = onBindViewHolder, e = onBindViewHolder with payloads,
 * f = onCreateViewHolder, g = onViewRecycled. Field a = the change notifier ({@link L_2}).
 */
public abstract class K_2 extends RecyclerView.Adapter<g0_2> {
    public final L_2 a = new L_2(this);

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public void onBindViewHolder(g0_2 holder, int position) {
        d(holder, position);
    }

    @Override
    public void onBindViewHolder(g0_2 holder, int position, List<Object> payloads) {
        e(holder, position, payloads);
    }

    @Override
    public g0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return f(parent, viewType);
    }

    @Override
    public void onViewRecycled(g0_2 holder) {
        g(holder);
    }

    /** getItemCount. */
    public abstract int a();

    /** getItemViewType; one view type by default. */
    public int c(int position) {
        return 0;
    }

    /** onBindViewHolder. */
    public abstract void d(g0_2 holder, int position);

    /** onBindViewHolder with payloads; a full bind by default. */
    @SuppressWarnings("rawtypes")
    public void e(g0_2 holder, int position, List payloads) {
        d(holder, position);
    }

    /** onCreateViewHolder. */
    public abstract g0_2 f(ViewGroup parent, int viewType);

    /** onViewRecycled. */
    public void g(g0_2 holder) {
    }
}
