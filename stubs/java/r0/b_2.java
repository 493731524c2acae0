package r0;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Adapter: R8 name of androidx.recyclerview.widget.DiffUtil.ItemCallback: b = areItemsTheSame,
 * a = areContentsTheSame, f = getChangePayload.
 */
public abstract class b_2 extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return b(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return a(oldItem, newItem);
    }

    @Override
    public Object getChangePayload(Object oldItem, Object newItem) {
        return f(oldItem, newItem);
    }

    /** areItemsTheSame. */
    public abstract boolean b(Object oldItem, Object newItem);

    /** areContentsTheSame. */
    public abstract boolean a(Object oldItem, Object newItem);

    /** getChangePayload; none by default. */
    public Object f(Object oldItem, Object newItem) {
        return null;
    }
}
