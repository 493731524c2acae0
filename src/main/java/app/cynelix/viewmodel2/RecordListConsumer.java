/*
 * Handles the results of RecordListViewModel's query and rename chains. Kind 0 clears loading,
 * passes one file per recording to the player's updateTracks, and hands the paired entries to
 * records. Kinds 1 and 2, and any other kind, show the generic error and clear loading, differing
 * only in the order of those two steps.
 */
package app.cynelix.viewmodel2;

import app.cynelix.TrackEntry;
import app.cynelix.TrackState;
import entity.LogEntry;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import cos.mos.cynelix.R;

/**
 * Callbacks for {@link RecordListViewModel}.
 *
 * <ul>
 *   <li>kind=0 → load track states for the recordings and emit the list</li>
 *   <li>kind=1 → show error, set {@code loading=false}</li>
 *   <li>kind=2 → same (rename error path)</li>
 *   <li>other → set {@code loading=false}, show error</li>
 * </ul>
 */
public final class RecordListConsumer implements t4.c_2 {
    public final int kind;
    public final RecordListViewModel viewModel;

    public RecordListConsumer(RecordListViewModel viewModel, int kind) {
        this.kind      = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void d(Object arg) {
        switch (kind) {
            case 0: {
                List<LogEntry> logEntries = (List<LogEntry>) arg;
                RecordListViewModel vm = viewModel;

                vm. loading = false;
                // files is built in the same order as logEntries, so index i names the same
                // recording in both lists and in trackStates. Recordings a and b give files
                // [a.file, b.file] and entries [(state0, a), (state1, b)].
                ArrayList<File> files = new ArrayList<>(logEntries.size());
                for (LogEntry entry : logEntries) files.add(entry.file);

                List trackStates = vm.player.updateTracks(files);
                List<TrackEntry> combined = new ArrayList<>(files.size());
                // The loop runs over logEntries, so updateTracks must return at least as many
                // states as there are recordings.
                for (int i = 0; i < logEntries.size(); i++) {
                    combined.add(new TrackEntry((TrackState) trackStates.get(i), logEntries.get(i)));
                }
                vm.records.j(combined);
                return;
            }
            case 1: {
                Throwable throwable = (Throwable) arg;
                RecordListViewModel vm = viewModel;
                // showMessage + loading = false
                vm.showMessage(R.string.error_generic);
                vm.loading = false;
                return;
            }
            case 2: {
                Throwable throwable = (Throwable) arg;
                RecordListViewModel vm = viewModel;
                // showMessage + loading = false (rename error)
                vm.showMessage(R.string.error_generic);
                vm.loading = false;
                return;
            }
            default: {
                Throwable throwable = (Throwable) arg;
                RecordListViewModel vm = viewModel;
                vm. loading = false;
                vm.showMessage(R.string.error_generic);
                return;
            }
        }
    }
}
