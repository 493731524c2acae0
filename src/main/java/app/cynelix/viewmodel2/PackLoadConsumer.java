/*
 * Handles stream results for PackBrowserViewModel, with kind choosing the handler. Kind 0 takes
 * the session's current PackFileInfo, kind 1 takes a loaded list of PackInfo, and any other kind
 * takes a load error. Each handler writes straight into the view model's fields and LiveData.
 */
package app.cynelix.viewmodel2;

import cos.mos.cynelix.pojos.PackFileInfo;
import cos.mos.cynelix.pojos.PackInfo;

import app.cynelix.MusicPlaylistManager;
import app.cynelix.TrackEntry;
import app.cynelix.TrackState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PackLoadConsumer implements t4.c_2 {

    public final int kind;

    public final PackBrowserViewModel viewModel;

    public PackLoadConsumer(PackBrowserViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void d(Object o) {
        switch (this.kind) {
            case 0:
                PackFileInfo packFileInfo = (PackFileInfo) o;
                PackBrowserViewModel packViewModel = this.viewModel;
                packViewModel.currentPack = packFileInfo;
                androidx.lifecycle.D_2 packInfoState = packViewModel.packInfoState;
                android.net.Uri uri = packViewModel.thumbnails.buildThumbnailUri(packFileInfo.name);
                packInfoState.j(uri);
                packViewModel.errorState.j(packFileInfo.keyboardInfo.displayName);
                MusicPlaylistManager packManager = packViewModel.playlistManager;
                String packName = packFileInfo.name;
                packManager.pendingSource = packName;
                return;
            case 1:
                List<PackInfo> infoList = (List<PackInfo>) o;
                PackBrowserViewModel packViewModel2 = this.viewModel;
                packViewModel2.loadState.j(LoadState.LOADED);

                ArrayList<String> list = new ArrayList<>(infoList.size());
                Iterator iterator = infoList.iterator();

                while(iterator.hasNext()) {
                    PackInfo packInfo = (PackInfo)iterator.next();
                    list.add(packInfo.getName());
                }

                // updateTracks gets the pack names in list order, and its result is paired with
                // infoList by index. It must return at least as many states as there are packs, or
                // the loop throws IndexOutOfBoundsException. For packs [a, b], the entries become
                // (state0, a) and (state1, b).
                List<TrackState> trackList = packViewModel2.playlistManager.updateTracks(list);
                ArrayList<TrackEntry> trackEntries = new ArrayList<>();

                for (int i = 0; i < infoList.size(); ++i) {
                    trackEntries.add(new TrackEntry((TrackState) trackList.get(i), (PackInfo) infoList.get(i)));
                }

                // Both states share the same trackEntries list, which PackPageIndex splits into a
                // first page and genre groups.
                packViewModel2.packListState.j(new PackListState(trackEntries));
                packViewModel2.packGroupState.j(new PackPageIndex(trackEntries));
                return;
            default:
                Throwable throwable = (Throwable) o;
                PackBrowserViewModel packViewModel3 = this.viewModel;
                // Any error ends in FAILED; retry posts LOADING again and subscribes anew.
                packViewModel3.loadState.j(LoadState.FAILED);
        }
    }
}
