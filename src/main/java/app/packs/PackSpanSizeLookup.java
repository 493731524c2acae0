/*
 * Returns a span width for each grid position, chosen from the adapter's view type at that
 * position.
 */
package app.packs;

import app.tutorial.PackListAdapter;
import app.tutorial2.GridFragment;

public final class PackSpanSizeLookup extends C2.d_2 {
    public final int kind;
    public final Object target;

    @Override
    public final int l(int i) {
        // Kind 0 reads PacksPresenter's adapter from state and gives view types 1 and 2 a width of
        // 2 and all other types 1. In setUp's two-span grid, a width of 2 fills the row. The
        // default kind widens only type 1, using GridFragment's adapter.
        switch (this.kind) {
            case 0:
                return (((PackListAdapter) ((PacksPresenter) this.target).state).c(i) != 1 && ((PackListAdapter) ((PacksPresenter) this.target).state).c(i) != 2) ? 1 : 2;
            default:
                return ((GridFragment) this.target).adapter.c(i) == 1 ? 2 : 1;
        }
    }

    public PackSpanSizeLookup(Object obj, int i) {
        super(6);
        this.kind = i;
        this.target = obj;
    }
}
