/*
 * Handles the yes/no buttons of TutorialConfirmDialogFragment, acting on the PackListFragment's
 * RecordListViewModel. Yes deletes the record at viewModel.count: it stops that track if it is the
 * current one, then builds a chained reactive job that removes the row by id and runs a
 * ResourceTask on the entry's path. It subscribes that job with success going to
 * RecordListConsumer. No clears the pending index to -1, as the fragment's onCancel does. Both
 * first call W(false, false) on the fragment.
 */
package dialogs;

import android.view.View;

import app.cynelix.MusicPlaylistManager;
import app.cynelix.TrackEntry;
import app.cynelix.core.ResourceTask;
import core.AudioLoader;
import app.cynelix.viewmodel2.RecordListConsumer;
import app.cynelix.viewmodel2.RecordListViewModel;
import app.layout.TargetWrapper;
import app.repository.RecordRepository;
import app.tutorial2.PackListFragment;
import errors.FatalErrors;
import completion.ChainedCompletion;
import completion.ObserveOnObserver;
import dao.DeleteByIdCallable;
import dao.SessionDaoHolder;
import plugins.ErrorHooks;
import entity.LogEntry;
import observers.CallbackObserver;
import io.reactivex.CompletableSource;
import reactive.ReactiveSource;

import java.util.List;

public final class DialogButtonListener implements View.OnClickListener {
    public final int action;
    public final TutorialConfirmDialogFragment fragment;

    public DialogButtonListener(final TutorialConfirmDialogFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        switch (action) {
            case 0: {
                fragment.W(false, false);
                final TargetWrapper presenter = this.fragment.presenter;
                if (presenter != null) {
                    final RecordListViewModel viewModel = ((PackListFragment) presenter.target).recordsViewModel;
                    // count holds the index of the record awaiting confirmation, with -1 meaning
                    // none. loading blocks a second delete while one is in flight: it is set to
                    // true below, and nothing here clears it.
                    if (!viewModel.loading && viewModel.count != -1) {
                        viewModel.shared.j(Boolean.FALSE);
                        final int index = viewModel.count;
                        final MusicPlaylistManager player = viewModel.player;
                        // Playback is stopped only when the player still exists and sits on the
                        // track being deleted, e.g. currentIndex 3 with count 3; any other track
                        // keeps playing.
                        if (!player.released && player.currentIndex == index) {
                            if (player.playing) {
                                player.player.stopAndReset();
                            }
                            player.stopPlayback();
                        }
                        viewModel.selected.j(-1);
                        viewModel.loading = true;
                        // The record is found by position in the current list value, so count must
                        // still match that list. An index past the end throws
                        // IndexOutOfBoundsException.
                        final LogEntry entry = (LogEntry) ((TrackEntry) ((List) viewModel.records.d()).get(viewModel.count)).item;
                        final RecordRepository repository = viewModel.repository;
                        final long id = entry.id;
                        final SessionDaoHolder dao = repository.recordDao;
                        final ReactiveSource deleteRecord = new ReactiveSource(new DeleteByIdCallable(dao, id), 2);
                        final AudioLoader scheduler = repository.scheduler;
                        final ReactiveSource deleteFile = new ReactiveSource(new ResourceTask(1, entry.path, scheduler), 1);
                        // Runs both steps in the background and observes the result on the main thread.
                        final CompletableSource completion = new ChainedCompletion(deleteRecord, 1, deleteFile).runOn(I4.f_2.b);
                        final p4.m_2 mainThread = q4.b_2.a();
                        final v4.a_2 onError = v4.b_2.c;
                        final RecordListConsumer onDone = new RecordListConsumer(viewModel, 3);
                        final CallbackObserver observer = new CallbackObserver(onDone, 5, onError);
                        try {
                            // The observer is wrapped in ObserveOnObserver with mainThread, so
                            // onDone gets success and onError gets failures through that
                            // scheduler.
                            completion.subscribe(new ObserveOnObserver(observer, mainThread));
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            FatalErrors.rethrowIfFatal(e);
                            ErrorHooks.onError(e);
                            final NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                            wrapped.initCause(e);
                            throw wrapped;
                        }
                        // Kept in the view model's disposables alongside its other subscriptions.
                        viewModel.disposables.add(observer);
                    }
                }
                break;
            }
            default: {
                fragment.W(false, false);
                final TargetWrapper presenter = this.fragment.presenter;
                if (presenter != null) {
                    final RecordListViewModel viewModel = ((PackListFragment) presenter.target).recordsViewModel;
                    viewModel.shared.j(Boolean.FALSE);
                    // With count at -1, a later yes click does nothing until a new record is
                    // chosen.
                    viewModel.count = -1;
                }
                break;
            }
        }
    }
}
