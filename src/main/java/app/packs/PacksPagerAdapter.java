package app.packs;

import android.os.Bundle;

import androidx.fragment.app.L_2;
import androidx.fragment.app.P_2;
import androidx.fragment.app.r_2;

import app.cynelix.CyneLixConfig;

/**
 * Pages one PackListFragment per genre, with the page index doubling as the fragment's categoryId
 * argument.
 */
public final class PacksPagerAdapter extends P_2 {
    public PacksPagerAdapter(L_2 l) {
        super(l);
    }

    @Override
    public final int c() {
        // GENRE_LAST_INDEX is the highest valid index, so a value of 5 gives 6 pages. GENRES must
        // hold at least that many titles for d.
        return CyneLixConfig.GENRE_LAST_INDEX + 1;
    }

    @Override
    public final String d(int i) {
        return CyneLixConfig.GENRES[i];
    }

    @Override
    public final r_2 g(int i) {
        r_2 fragment = new PackListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", i);
        fragment.U(bundle);
        return fragment;
    }
}
