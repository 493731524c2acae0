package androidx.recyclerview.widget.r8;

import androidx.recyclerview.widget.StaggeredGridAccess;

/** Adapter: StaggeredGridLayoutManager under the R8 name of its gap check runnable's call (w0 = checkForGaps). */
public class StaggeredGridLayoutManager extends androidx.recyclerview.widget.StaggeredGridLayoutManager {
    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    public boolean w0() {
        return StaggeredGridAccess.checkForGaps(this);
    }
}
