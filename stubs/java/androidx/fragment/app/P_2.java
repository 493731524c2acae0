/*
 * Subclasses must supply d, unlike PagerAdapter, whose getPageTitle returns null by default.
 */
package androidx.fragment.app;

/**
 * Adapter: R8 name of androidx.fragment.app.FragmentPagerAdapter: c = getCount, d = getPageTitle,
 * g = getItem.
 */
@SuppressWarnings("deprecation")
public abstract class P_2 extends FragmentPagerAdapter {
    public P_2(FragmentManager manager) {
        super(manager);
    }

    public P_2(L_2 manager) {
        super(manager.manager);
    }

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return d(position);
    }

    @Override
    public Fragment getItem(int position) {
        return g(position);
    }

    /** getCount. */
    public abstract int c();

    /** getPageTitle. */
    public abstract String d(int position);

    /** getItem. */
    public abstract Fragment g(int position);
}
