package r0;

/**
 * Shape only: RecyclerView as the GapWorker code that R8 merged into
 * app.cynelix.PrefetchRegistry.dispatchPrefetch reads it (w = mLayout, v = mAdapter, n =
 * mAdapterHelper with j = hasPendingUpdates, K = hasPendingAdapterUpdates, o0 = mState, l =
 * mRecycler with l = updateViewCacheSize). Those are private or R8-renamed members of the served
 * RecyclerView, nothing calls that method and nothing builds this class; it only lets the method
 * compile.
 */
public abstract class T_2 {
    public S_2 w;
    public K_2 v;
    public T_2 n;
    public Object o0;
    public T_2 l;

    public abstract boolean j();

    public abstract boolean K();

    public abstract void l();
}
