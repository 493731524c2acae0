package C2;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Adapter: R8 name of androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup (l =
 * getSpanSize). The int argument is the class-merging tag R8 gave it; it has no effect.
 */
public abstract class d_2 extends GridLayoutManager.SpanSizeLookup {
    public d_2(int kind) {
        super();
    }

    @Override
    public int getSpanSize(int position) {
        return l(position);
    }

    /** getSpanSize. */
    public abstract int l(int position);
}
