package app.tutorial2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.P_2;
import androidx.lifecycle.b0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.cynelix.MusicPlaylistManager;
import app.cynelix.TrackEntry;
import app.cynelix.core.BindingHelper;
import app.cynelix.core.EventLogger;
import app.cynelix.core.FunctionAdapter;
import app.cynelix.viewmodel2.RecordListViewModel;
import errors.FatalErrors;
import app.layout.TargetWrapper;
import observers.CallbackObserver;
import app.operators.ScheduledObserver;
import app.packs.ForwardingObserver;
import entity.LogEntry;
import app.streams.CacheObservable;
import io.reactivex.MaybeSource;
import app.tutorial.ClickListener;
import app.tutorial.PadAdapter;
import dialogs.FileNameDialogFragment;
import dialogs.NameInputCallback;
import dialogs.OptionCallback;
import dialogs.OptionDialogFragment;
import dialogs.TutorialConfirmDialogFragment;
import cos.mos.cynelix.R;

public class PackListFragment extends ListFragment implements NameInputCallback,
		OptionCallback {

	public TutorialConfirmDialogFragment deleteDialog;
	/**
	 * Built once per fragment, so each reattachment of a found delete dialog in y hands it the
	 * same listener instance.
	 */
	public final TargetWrapper deleteDialogListener =
			new TargetWrapper(this, 28);

	public FileNameDialogFragment renameDialog;
	public OptionDialogFragment overwriteDialog;
	public EventLogger soundPlayer;
	public RecordListViewModel recordsViewModel;
	/**
	 * Passed to P_2.k in y when recordsViewModel is obtained.
	 */
	public b0_2 viewModelFactory;

	@Override
	public final View A(LayoutInflater inflater, ViewGroup container) {
		return inflater.inflate(R.layout.fragment_records, container, false);
	}

	@Override
	public final void C() {
		O_3 = true;
	}

	@Override
	public final void F(boolean flag) {
		MusicPlaylistManager player = recordsViewModel.player;
		// The toggle runs only while the player is not released and is playing, so it is only ever
		// called from the playing state.
		if (!player.released && player.playing) {
			player.togglePlayPause();
		}
	}

	@Override
	public final void H() {
		O_3 = true;
		recordsViewModel.player.detach();
	}

	@Override
	public final void I() {
		O_3 = true;
		recordsViewModel.player.attach();
	}

	@Override
	public final void M(View v) {
		final RecyclerView list = v.findViewById(R.id.fragment_records_list);
		var fab = v.findViewById(R.id.fragment_records_empty);
		fab.setOnClickListener(new ClickListener(this, 9));
		var adapter = new PadAdapter(this);
		list.setAdapter(adapter);
		l();
		// Orientation 1 is RecyclerView's vertical constant, and false keeps items in
		// top-to-bottom order.
		var manager = new LinearLayoutManager(l(), 1, false);
		list.setLayoutManager(manager);
		// The records observer gets both the adapter and the fab view found above.
		recordsViewModel.records.e(p(),
				new LiveDataObserver(adapter, 2, fab));
		recordsViewModel.selected.e(p(),
				new ForwardingObserver(adapter, 4));
	}

	@Override
	public final void onCancel() {
		recordsViewModel.deleted.j(Boolean.FALSE);
		// Cancelling hands renamed the pendingName kept on the view model rather than clearing it.
		recordsViewModel.renamed.j(recordsViewModel.pendingName);
	}

	@Override
	public final void onNameEntered(String newName) {
		// renamed.j(null) comes before the early return, so it runs even when the entered name
		// matches the current one.
		recordsViewModel.renamed.j(null);
		int sortMode = recordsViewModel.sortMode;
		// The result of records.d() is cast to a List and indexed by sortMode; with sortMode 2 the
		// third TrackEntry is read, and its item must be a LogEntry.
		LogEntry record = (LogEntry) ((TrackEntry) ((List) recordsViewModel.records.d()).get(sortMode)).item;
		if (newName.equals(record.name)) return;
		MaybeSource source = recordsViewModel.repository.findRecordByName(newName);
		// The stream is an RxJava Single, so subscribeOn moves the subscription, and with it the
		// repository lookup, onto scheduler I4.f_2.b.
		io.reactivex.Single stream = new CacheObservable(source).subscribeOn(I4.f_2.b);
		p4.m_2 scheduler = q4.b_2.a();
		BindingHelper onSuccess = new BindingHelper(recordsViewModel, 3, newName);
		FunctionAdapter onError = new FunctionAdapter(0);
		// Both handlers are wrapped in one CallbackObserver, which is also what is added to
		// disposables afterwards.
		CallbackObserver observer = new CallbackObserver(onSuccess, 6, onError);
		try {
			stream.subscribe(new ScheduledObserver(observer, scheduler, 0));
		} catch (NullPointerException e) {
			throw e;
		} catch (Throwable e) {
			FatalErrors.throwIfFatal(e);
			NullPointerException failure = new NullPointerException("subscribeActual failed");
			failure.initCause(e);
			throw failure;
		}
		recordsViewModel.disposables.add(observer);
	}

	@Override
	public final void onConfirm() {
		recordsViewModel.deleted.j(Boolean.FALSE);
		// Confirming resets deleted and calls renameRecord with sortMode as the record index and
		// pendingName as the name.
		recordsViewModel.renameRecord(recordsViewModel.sortMode, recordsViewModel.pendingName);
	}

	@Override
	public final void onNameCancelled() {
		recordsViewModel.renamed.j(null);
	}

	@Override
	public final void y(Bundle savedInstanceState) {
		super.y(savedInstanceState);
		recordsViewModel = (RecordListViewModel) P_2.k(this, this.viewModelFactory)
				.h(RecordListViewModel.class);
		// When no dialog is registered under a tag, the field stays null and no listener is set.
		renameDialog =
				(FileNameDialogFragment) k().D("rename");
		if (renameDialog != null) renameDialog.listener = this;
		overwriteDialog =
				(OptionDialogFragment) k().D("overwrite");
		if (overwriteDialog != null) overwriteDialog.listener = this;
		deleteDialog = (TutorialConfirmDialogFragment)
				this.k().D("deleteConfirmation");
		if (deleteDialog != null) {
			deleteDialog.presenter = deleteDialogListener;
		}
		observeViewModel(recordsViewModel);
		// The four streams share ManagementObserver, told apart by kind: 0 renamed, 1 deleted, 2
		// shared, 3 exported.
		recordsViewModel.renamed.e(this,
				new ManagementObserver(this, 0));
		recordsViewModel.deleted.e(this,
				new ManagementObserver(this, 1));
		recordsViewModel.shared.e(this,
				new ManagementObserver(this, 2));
		recordsViewModel.exported.e(this,
				new ManagementObserver(this, 3));
	}
}
