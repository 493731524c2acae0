/*
 * Shows the recordings from RecordInfo, newest timestamp first, and renames them. The constructor
 * subscribes a query source chained with SafeMapper kind 0 and RecordListConsumer kinds 0 and 1,
 * then records the subscriber in disposables. renameRecord reads the current list from records and
 * stops the MusicPlaylistManager when the target row is the current track. It then runs a
 * RecordRenameTask with RecordListConsumer kind 2 as its callback. onCleared disposes the
 * subscriptions and releases the player.
 */
package app.cynelix.viewmodel2;

import app.cynelix.MusicPlaylistManager;
import app.cynelix.TrackEntry;
import app.cynelix.BasePlayer;
import app.cynelix.core.RecordRenameTask;
import entity.LogEntry;
import app.repository.RecordRepository;
import app.repository.SafeMapper;

import android.app.Application;
import android.content.Context;

import java.util.List;

import dao.SessionDaoHolder;
import dao.SessionQueryCallable;

/**
 * Drives the recordings screen.
 * Observes the recordings table, plays recordings and renames them.
 */
public final class RecordListViewModel extends CyneLixBaseViewModel {

    public final RecordRepository repository;
    public final Context appContext;
    public final MusicPlaylistManager player;
    public final  androidx.lifecycle.D_2 records = new androidx.lifecycle.D_2();
    public final  androidx.lifecycle.D_2 selected  = new androidx.lifecycle.D_2();
    public final  androidx.lifecycle.D_2 renamed    = new androidx.lifecycle.D_2();
    public final  androidx.lifecycle.D_2 deleted  = new androidx.lifecycle.D_2();
    public final  androidx.lifecycle.D_2 shared   = new androidx.lifecycle.D_2();
    public final  androidx.lifecycle.D_2 exported = new androidx.lifecycle.D_2();
    public  int count;

    /**
     * Set true by renameRecord and set false by every RecordListConsumer kind.
     */
    public boolean loading;
    public String pendingName;
    public int sortMode;

    public final r4.b_2 disposables = new r4.b_2(0);
    /** The name the delete confirmation uses for the played row. */
    public final androidx.lifecycle.D_2 playingIndex = selected;

    public RecordListViewModel(Application application, RecordRepository repository, K4.a_2 settings) {
        super(application);
        this.appContext   = application.getApplicationContext();
        this.repository = repository;

        SessionDaoHolder dao = repository.recordDao;
        s0.g_2 query = s0.g_2.d(0, "SELECT id, name, timestamp, duration FROM RecordInfo ORDER BY timestamp DESC");
        String[] tables = {"RecordInfo"};
        SessionQueryCallable callable = new SessionQueryCallable(dao, query, 0);
        B4.u_2 source = s0.i_2.a(dao.database, tables, callable);
        SafeMapper mapper = new SafeMapper(repository, 0);
        // Uses the same q4.b_2.a() scheduler that renameRecord uses for its callback.
        p4.f_2 mapped = new B4.x_2(source, mapper, 0).j(q4.b_2.a());
        RecordListConsumer consumer = new RecordListConsumer(this, 0);
        RecordListConsumer errorHandler   = new RecordListConsumer(this, 1);
        v4.a_2 onComplete = v4.b_2.c;
        x4.d_2 subscriber = new x4.d_2(consumer, errorHandler, onComplete);
        mapped.c(subscriber);
        disposables.a(subscriber);

        // RecordListConsumer kind 0 reads player, so handling of list results depends on this
        // assignment having run.
        this.player = new MusicPlaylistManager(settings);
    }

    @Override
    public final void onCleared() {
        // Subscriptions are disposed before the player is released; nulling player.player makes a
        // repeated call skip the release.
        disposables.c();
        MusicPlaylistManager player = this.player;
        BasePlayer current = player.player;
        if (current != null) {
            current.mediaPlayer.release();
            current.handler.removeCallbacks(current.progressTask);
            player.player.listener = null;
            player.player = null;
        }
    }

    /**
     * Renames the recording at {@code position} to {@code newName}.
     * Stops playback if the target track is currently playing, then runs a
     * {@link RecordRenameTask} on the io scheduler.
     *
     * @param position zero-based index into the current {@link #records} list
     * @param newName  the desired display name
     */
    public final void renameRecord(int position, String newName) {
        List current = (List) records.d();
        // position must be a valid index into the current records list, whose TrackEntry items
        // hold LogEntry objects. An out-of-range position throws before loading is set.
        TrackEntry entry = (TrackEntry) current.get(position);
        LogEntry logEntry = (LogEntry) entry.item;
        loading = true;
        // Stop playback if we are renaming the currently playing track
        if (!player.released
                && player.currentIndex == position) {
            // stopAndReset is called only while playing; stopPlayback runs whenever the released
            // check and index match.
            if (player.playing) {
                player.player.stopAndReset();
            }
            player.stopPlayback();
        }
        RecordRenameTask renameTask = new RecordRenameTask(repository, logEntry, newName);
        p4.a_2 renameCompletable = new y4.a_2(renameTask, 1).c(I4.f_2.b);
        p4.m_2 mainThread = q4.b_2.a();
        v4.a_2 emptyAction2 = v4.b_2.c;
        RecordListConsumer cb = new RecordListConsumer(this, 2);
        // RecordListConsumer kind 2 shows the generic error and clears loading; the other slot
        // gets the empty v4.b_2.c action.
        A4.a_2 renameObserver = new A4.a_2(cb, 5, emptyAction2);
        try {
            renameCompletable.a(new C4.e_2(renameObserver, mainThread));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            g.a_2.H(e);
            H1.b_2.c(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            wrapped.initCause(e);
            throw wrapped;
        }
        // Recorded only when subscribing did not throw, so onCleared disposes a rename still
        // running.
        disposables.a(renameObserver);
    }

    /** renameRecord under the name the records list uses. */
    public final void rename(int position, String newName) {
        renameRecord(position, newName);
    }
}
