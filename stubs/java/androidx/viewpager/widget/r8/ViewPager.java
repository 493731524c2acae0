package androidx.viewpager.widget.r8;

import android.content.Context;

/** Adapter: ViewPager under the names its end-scroll runnable uses (setScrollState, p = populate). */
public class ViewPager extends androidx.viewpager.widget.ViewPagerAccess {
    public ViewPager(Context context) {
        super(context);
    }

    public void setScrollState(int state) {
        scrollState(state);
    }

    public void p() {
        populatePages();
    }
}
