package androidx.viewpager.widget;

import android.content.Context;

/** Adapter helper: reaches ViewPager's package-private setScrollState / populate for the R8 names. */
public class ViewPagerAccess extends ViewPager {
    public ViewPagerAccess(Context context) {
        super(context);
    }

    protected final void scrollState(int state) {
        setScrollState(state);
    }

    protected final void populatePages() {
        populate();
    }
}
