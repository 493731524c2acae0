package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in: recyclerview GapWorker's prefetch task (recyclerView, immediate, viewVelocity, distanceToItem). */
public class ItemInfo {
    public RecyclerView recyclerView;
    public boolean immediate;
    public int viewVelocity;
    public int distanceToItem;
}
