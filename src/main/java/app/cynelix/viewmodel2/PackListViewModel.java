/*
 * Loads the user's packs from UserPackInfo, newest lastPlayTime first, and turns each result into
 * list rows through PackListConsumer. The constructor hands the query, table list and callable to
 * s0.i_2.a over the database. It chains DelegatingCallback kind 5, q4.b_2.a() and an observer
 * built from PackListConsumer kinds 0 and 1, then records that observer in disposables. onCleared
 * disposes the subscriptions and releases the preview player held by MusicPlaylistManager.
 */
package app.cynelix.viewmodel2;

import android.app.Application;
import android.content.Context;

import app.cynelix.MusicPlaylistManager;
import app.cynelix.BasePlayer;
import app.repository.DependencyHolder;
import app.cynelix.core.EventLogger;
import app.cynelix.core.PackSession;
import R.DelegatingCallback;
import dao.StatisticsDaoHolder;
import dao.TutorialStatisticsQueryCallable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Drives the pack list screen:
 * loads the user's packs by last play time, shows date headers, and syncs track state via {@link MusicPlaylistManager}.
 */
public final class PackListViewModel extends CyneLixBaseViewModel {

    /**
     * Shared by every instance; PackListConsumer formats its header dates with these two statics.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public static final Date scratchDate = new Date();

    public final MusicPlaylistManager       loader;
    public final Context          context2;
    public final PackSession  packRepository;
    /**
     * Holds the EventLogger argument; the K4.a_2 argument called settings goes to
     * MusicPlaylistManager instead.
     */
    public final EventLogger          settings;
    public final  androidx.lifecycle.D_2 packList = new androidx.lifecycle.D_2();
    public final  androidx.lifecycle.D_2 errors   = new androidx.lifecycle.D_2();

    public final r4.b_2 disposables = new r4.b_2(0);
    /** loader as the screen names it: the preview player of the listed packs. */
    public final MusicPlaylistManager previewPlayer;

    public PackListViewModel(
            Application application,
            DependencyHolder repository,
            K4.a_2        settings,
            PackSession   packRepository,
            EventLogger           loader2)
    {
        super(application.getApplicationContext());
        context2              = application.getApplicationContext();
        loader               = new MusicPlaylistManager(settings);
        // previewPlayer and loader refer to the same MusicPlaylistManager object.
        previewPlayer        = loader;
        this.packRepository  = packRepository;
        this.settings        = loader2;

        StatisticsDaoHolder dao = repository.dao;
        s0.g_2 query = s0.g_2.d(0, "SELECT name, lastPlayTime FROM UserPackInfo ORDER BY lastPlayTime DESC");
        String[] tables = {"UserPackInfo"};
        TutorialStatisticsQueryCallable callable = new TutorialStatisticsQueryCallable(dao, query, 2);
        p4.i_2 source = s0.i_2.a(dao.database, tables, callable);
        DelegatingCallback mapper = new DelegatingCallback(repository, 5);
        p4.m_2 mainThread = q4.b_2.a();
        PackListConsumer onNext = new PackListConsumer(this, 0);
        PackListConsumer onError = new PackListConsumer(this, 1);
        // Kind 0 builds the rows and kind 1 shows the generic error, and both callbacks act on
        // this view model.
        A4.a_2 observer = new A4.a_2(onNext, 6, onError);
        // Subscribe chain: NullPointerExceptions pass through, other failures are reported and wrapped
        try {
            C4.d_2 scheduledObserver = new C4.d_2(observer, mainThread, 0);
            try {
                B4.l_2 downstream = new B4.l_2(1, 0L, scheduledObserver);
                try {
                    source.c(new B4.p(downstream, mapper, 1));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    g.a_2.H(e);
                    H1.b_2.c(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                g.a_2.H(e);
                NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                wrapped.initCause(e);
                throw wrapped;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            g.a_2.H(e);
            NullPointerException wrapped = new NullPointerException("subscribeActual failed");
            wrapped.initCause(e);
            throw wrapped;
        }
        // Reached only when subscribing did not throw; onCleared disposes what is recorded here.
        disposables.a(observer);
    }

    @Override
    public final void onCleared() {
        disposables.c();
        MusicPlaylistManager loader = this.loader;
        BasePlayer player = loader.player;
        // When a player exists, its media player is released and its pending progressTask is
        // removed from its handler. Nulling listener and loader.player makes a repeated call skip
        // this block.
        if (player != null) {
            player.mediaPlayer.release();
            player.handler.removeCallbacks(player.progressTask);
            loader.player.listener = null;
            loader.player = null;
        }
    }

    /** A listed pack was entered: the interstitial of a pack entry may show. */
    public final void onPackEntered() {
        emitReset();
    }
}
