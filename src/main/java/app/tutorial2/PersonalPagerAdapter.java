/*
 * Pager adapter for PersonalFragment with exactly two pages. Position 0 is a new GridFragment
 * titled with tab_recent, and position 1 is a new PackListFragment titled with tab_my_records.
 */
package app.tutorial2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.P_2;

import cos.mos.cynelix.R;
import cos.mos.cynelix.views.PersonalFragment;

public final class PersonalPagerAdapter extends P_2
{
    public final PersonalFragment fragment;

    public PersonalPagerAdapter(PersonalFragment f, FragmentManager fm)
    {
        super(fm);
        fragment = f;
    }

    @Override
    public final int c()
    {
        return 2;
    }

    @Override
    public final Fragment g(int position)
    {
        switch (position)
        {
            case 0:
                return new GridFragment();
            case 1:
                return new PackListFragment();
        }
        // c() returns 2, so any position outside 0 and 1 raises AssertionError; d below follows
        // the same rule.
        throw new AssertionError();
    }

    @Override
    public final String d(int position)
    {
        switch (position)
        {
            case 0:
                return fragment.Q().getString(R.string.tab_recent);
            case 1:
                return fragment.Q().getString(R.string.tab_my_records);
        }
        throw new AssertionError();
    }
}
