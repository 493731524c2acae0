package r0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import java.util.Collections;
import java.util.List;

/**
 * Adapter: R8 name of androidx.recyclerview.widget.ListAdapter, with the hooks of {@link K_2}
 * (c, d, e, f, g) and setItems = submitList. Field c stands for its AsyncListDiffer; c.f is the
 * current list, kept up to date from onCurrentListChanged. Field a = the change notifier.
 */
public abstract class C_2 extends ListAdapter<Object, g0_2> {
    public final L_2 a = new L_2(this);
    public final Differ c = new Differ();

    /** The part of AsyncListDiffer the app reads: f = the current (read-only) list. */
    public static final class Differ {
        public List<Object> f = Collections.emptyList();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected C_2(b_2 diffCallback) {
        super((androidx.recyclerview.widget.DiffUtil.ItemCallback) diffCallback);
    }

    /** submitList. */
    @SuppressWarnings("unchecked")
    public void setItems(List<?> items) {
        submitList((List<Object>) items);
    }

    @Override
    public void onCurrentListChanged(List<Object> previousList, List<Object> currentList) {
        c.f = currentList;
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
