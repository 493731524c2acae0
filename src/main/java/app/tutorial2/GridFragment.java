/*
 * Shows a two-column grid of packs from a PackListViewModel and ties that model's preview player
 * to the fragment's lifecycle. y obtains the view model from viewModelFactory and observes its
 * errors. M then builds the adapter and grid and observes packList, and C drops the view
 * references. The preview player is paused by H, resumed by I, and started by F when the fragment
 * becomes visible and the player is ready but not yet started.
 */
package app.tutorial2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.P_2;
import androidx.lifecycle.b0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cynelix.MusicPlaylistManager;
import app.cynelix.core.EventLogger;
import app.cynelix.viewmodel2.PackListViewModel;
import app.packs.PackSpanSizeLookup;
import app.tutorial.PackListAdapter;
import app.tutorial.RepositoryHandle;
import cos.mos.cynelix.R;

public class GridFragment extends NavigationFragment
{
    public b0_2 viewModelFactory;
    public EventLogger packService;
    public RepositoryHandle adapterFactory;
    public PackListViewModel packListViewModel;
    public RecyclerView recyclerView;
    public PackListAdapter adapter;

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container)
    {
        View view = inflater
                .inflate(R.layout.fragment_recent, container, false);
        return view;
    }

    @Override
    public final void C()
    {
        O_3 = true;
        recyclerView = null;
        adapter = null;
    }

    @Override
    public final void F(boolean menuVisible)
    {
        if (menuVisible)
        {
            MusicPlaylistManager player = packListViewModel.previewPlayer;
            // Starts the player only once: a player that is already started, or not yet ready, is
            // left alone.
            if (!player.started && player.ready)
            {
                player.start();
            }
        }
    }

    @Override
    public final void H()
    {
        O_3 = true;
        packListViewModel.previewPlayer.pause();
    }

    @Override
    public final void I()
    {
        O_3 = true;
        packListViewModel.previewPlayer.resume();
    }

    @Override
    public final void M(View view)
    {
        recyclerView = view.findViewById(R.id.fragment_recent_list);
        RepositoryHandle handle = adapterFactory;
        adapter = new PackListAdapter(handle.loader, this, 2);

        l();
        GridLayoutManager manager = new GridLayoutManager(l(), 2);
        // The lookup gives each position its span count out of the grid's two columns.
        manager.setSpanSizeLookup(new PackSpanSizeLookup(this, 1));

        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Observed only after the adapter exists, because ListObserver kind 1 writes its list into
        // fragment.adapter.
        packListViewModel.packList.e(this, new ListObserver(this, 1));
    }

    @Override
    public final void y(Bundle savedInstanceState)
    {
        super.y(savedInstanceState);
        // The view model must exist before M runs, since M reads packListViewModel.packList.
        packListViewModel = (PackListViewModel) P_2
                .k(this, viewModelFactory)
                .h(PackListViewModel.class);
        observeViewModel(packListViewModel);
        packListViewModel.errors.e(this, new ListObserver(this, 0));
    }
}
