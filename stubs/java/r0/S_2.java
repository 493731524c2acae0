package r0;

import app.cynelix.PrefetchRegistry;

/**
 * Shape only: RecyclerView.LayoutManager as the GapWorker code that R8 merged into
 * app.cynelix.PrefetchRegistry.dispatchPrefetch reads it (i = mItemPrefetchEnabled and
 * collectInitialPrefetchPositions, h = collectAdjacentPrefetchPositions, j =
 * mPrefetchMaxCountObserved, k = mPrefetchMaxObservedInInitialPrefetch). Nothing calls that
 * method and nothing builds this class; it only lets the method compile.
 */
public abstract class S_2 {
    public boolean i;
    public int j;
    public boolean k;

    public abstract void i(int itemCount, PrefetchRegistry registry);

    public abstract void h(int dx, int dy, Object state, PrefetchRegistry registry);
}
