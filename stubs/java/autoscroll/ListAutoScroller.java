package autoscroll;

import android.view.View;
import android.widget.ListView;

/** Stand-in: androidx.core ListViewAutoScrollHelper state (flags, scroller, target view, list). */
public abstract class ListAutoScroller {
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;
    public final ClampedScroller scroller = new ClampedScroller();
    public View target;
    public ListView list;

    public abstract boolean shouldAnimate();
}
