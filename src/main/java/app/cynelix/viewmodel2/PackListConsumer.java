/*
 * Turns a list of packs into list rows for PackListViewModel, or reports a failure. Kind 0 walks
 * the packs and inserts a date header row whenever the calendar day changes. It then passes one
 * name per row to the view model's MusicPlaylistManager.updateTracks and hands the rows, paired
 * with the returned states, to packList. Any other kind shows the generic error message.
 */
package app.cynelix.viewmodel2;

import app.cynelix.TrackEntry;
import app.cynelix.TrackState;
import cos.mos.cynelix.R;
import cos.mos.cynelix.pojos.LocalPackInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Callbacks for {@link PackListViewModel}: kind 0 groups the packs under date headers and loads
 * their track states, any other kind reports an error.
 */
public final class PackListConsumer implements t4.c_2 {
    public final int kind;
    public final PackListViewModel viewModel;

    public PackListConsumer(PackListViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void d(Object arg) {
        switch (this.kind) {
            case 0:
                List entries = (List) arg;
                PackListViewModel viewModel = this.viewModel;
                // Capacity is the pack count plus a little room for header rows; the list grows if
                // more headers are needed.
                ArrayList items = new ArrayList(entries.size() + 5);
                Calendar current = Calendar.getInstance();
                Calendar today = Calendar.getInstance();
                Calendar previous = null;
                for (LocalPackInfo entry : (List<LocalPackInfo>) entries) {

                    current.setTimeInMillis(entry.timestamp);
                    // Fields 6 and 1 are DAY_OF_YEAR and YEAR. A header is added for the first
                    // pack and for each pack whose day differs from the last header's day. Packs
                    // from today, today and an earlier day yield header, pack, pack, header, pack.
                    // Grouping assumes the packs arrive sorted by time; unsorted input repeats
                    // headers for the same day.
                    if (previous == null || current.get(6) != previous.get(6) || current.get(1) != previous.get(1)) {
                        String label;
                        if (previous == null) {
                            previous = Calendar.getInstance();
                        }
                        previous.setTimeInMillis(entry.timestamp);
                        // A day equal to the current day gets the localized today string; every
                        // other day is formatted as yyyy-MM-dd through the shared statics.
                        if (previous.get(6) == today.get(6) && previous.get(1) == today.get(1)) {
                            label = viewModel.context2.getString(R.string.today);
                        } else {
                            Date scratchDate = PackListViewModel.scratchDate;
                            scratchDate.setTime(previous.getTimeInMillis());
                            label = PackListViewModel.dateFormat.format(scratchDate);
                        }
                        items.add(new app.cynelix.viewmodel2.PackListItem(app.cynelix.viewmodel2.PackListItem.TYPE_DATE_HEADER, label, null));
                    }
                    items.add(new app.cynelix.viewmodel2.PackListItem(app.cynelix.viewmodel2.PackListItem.TYPE_PACK, null, entry));
                }
                ArrayList names = new ArrayList(items.size());
                for (int i = 0; i < items.size(); i++) {
                    app.cynelix.viewmodel2.PackListItem item = (app.cynelix.viewmodel2.PackListItem) items.get(i);
                    // Header rows contribute null so that names stays index-aligned with items.
                    names.add(item.type == app.cynelix.viewmodel2.PackListItem.TYPE_DATE_HEADER ? null : item.pack.name);
                }
                List statuses = viewModel.loader.updateTracks(names);
                ArrayList result = new ArrayList(items.size());
                // States are paired with rows by index, so updateTracks must return at least one
                // state per name.
                for (int i = 0; i < items.size(); i++) {
                    result.add(new TrackEntry((TrackState) statuses.get(i), (app.cynelix.viewmodel2.PackListItem) items.get(i)));
                }
                viewModel.packList.j(result);
                return;
            default:
                Throwable throwable = (Throwable) arg;
                this.viewModel.showMessage(R.string.error_generic);
                return;
        }
    }
}
