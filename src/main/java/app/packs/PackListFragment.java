/*
 * Shows the packs of one category in a two-column grid. y reads categoryId from the arguments
 * bundle, and x requires the fragment in G to be a PacksFragment and keeps it. M relies on both
 * fields: it takes the host's PacksScreenBinder, builds a PackListAdapter, and hands it each pages
 * list for the category through a kind-2 ForwardingObserver. C drops the pageModel reference.
 */
package app.packs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.r_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tutorial.PackListAdapter;

import cos.mos.cynelix.R;
import cos.mos.cynelix.views.PacksFragment;

public class PackListFragment extends r_2 {
    /**
     * Stays 0 until y copies it from the arguments bundle.
     */
    public int categoryId;
    /**
     * Set only in M, and only when the host's viewDelegate is a PacksScreenBinder; C sets it back
     * to null.
     */
    public PacksScreenBinder pageModel;
    public PacksFragment packsHost;

    @Override
    public final View A(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.fragment_channel_packs, viewGroup, false);
    }

    @Override
    public final void C() {
        this.O_3 = true;
        this.pageModel = null;
    }

    @Override
    public final void M(View view) {
        // Any PacksView other than a PacksScreenBinder makes M throw IllegalStateException before
        // anything is built.
        PacksView packsView = this.packsHost.viewDelegate;
        if (packsView instanceof PacksScreenBinder) {
            this.pageModel = (PacksScreenBinder) packsView;
            this.pageModel.pagesFor(this.categoryId);
            PackListAdapter packListAdapter = new PackListAdapter(((PacksScreenBinder) this.pageModel).repository, this, 1);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.fragment_channel_packs_list);
            Q();
            // The grid has two items per row.
            recyclerView.setLayoutManager(new GridLayoutManager(Q(), 2));
            recyclerView.setAdapter(packListAdapter);
            ((PacksScreenBinder) this.pageModel).pagesFor(this.categoryId).e(p(), new ForwardingObserver(packListAdapter, 2));
            return;
        }
        throw new IllegalStateException("not in b channel");
    }

    @Override
    public final void x(Context context) {
        super.x(context);
        // Whatever G holds must be a PacksFragment, otherwise this throws RuntimeException.
        r_2 parent = this.G;
        if (parent instanceof PacksFragment) {
            this.packsHost = (PacksFragment) parent;
            return;
        }
        throw new RuntimeException("parent fragment should implement BChannelPacksFragmentViewHelper.Owner");
    }

    @Override
    public final void y(Bundle bundle) {
        super.y(bundle);
        // PacksPagerAdapter.g always stores categoryId in this bundle. A fragment created with no
        // arguments fails here with IllegalStateException.
        Bundle bundle2 = this.q;
        if (bundle2 != null) {
            this.categoryId = bundle2.getInt("categoryId");
            return;
        }
        throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
    }
}
