/*
 * Drives the pack browser screen: it loads pack stats into a list of track entries, follows the
 * session's current pack, and turns a tap on a pack into either loading it or a request through
 * PackBrowserNavigator. Results reach the UI only through the LiveData fields, which
 * PackLoadConsumer callbacks fill from the subscriptions made in the constructor and in retry.
 * Each subscription is added to disposables, and g releases those subscriptions, the playlist
 * player and the navigator's subscription.
 */
package app.cynelix.viewmodel2;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import cos.mos.cynelix.R;
import cos.mos.cynelix.pojos.PackFileInfo;
import cos.mos.cynelix.pojos.PackInfo;

import app.cynelix.BasePlayer;
import app.cynelix.MusicPlaylistManager;
import app.cynelix.TrackEntry;
import app.cynelix.ValueHolder;
import app.cynelix.core.ComponentFactory;
import app.cynelix.core.EventLogger;
import app.cynelix.core.PackSession;
import app.cynelix.core.ThumbnailUris;
import errors.PackLoadException;
import app.packs.PackBrowserNavigator;
import app.packs.ResultCallback;
import app.packs.StoreHolder;
import app.repository.PackStatsRepository;

public final class PackBrowserViewModel extends CyneLixBaseViewModel implements ResultCallback {

    public final Context appContext;

    public final r4.b_2 disposables;

    public final PackBrowserNavigator navigator;

    public final PackSession session;

    public final MusicPlaylistManager playlistManager;

    public final ThumbnailUris thumbnails;

    public final EventLogger eventLogger;

    public final androidx.lifecycle.D_2 selectionState;

    public final androidx.lifecycle.D_2 loadState;

    public final androidx.lifecycle.D_2 packListState;

    public final androidx.lifecycle.D_2 packGroupState;

    public final androidx.lifecycle.D_2 packInfoState;

    public final androidx.lifecycle.D_2 errorState;

    /**
     * Set by PackLoadConsumer kind 0 from session.packInfo. It is null until the first pack
     * arrives, and onPackSelected treats null as no pack being loaded.
     */
    public PackFileInfo currentPack;

    /** The names the packs list binding and the watch prompt's buttons use. */
    public final MusicPlaylistManager player;
    public final PackBrowserNavigator tutorial;
    /** The source of the pack list, kept for retry. */
    public final PackStatsRepository statsRepository;

    public PackBrowserViewModel(PackStatsRepository statsRepository, StoreHolder storeHolder, PackSession session2, Application application, ComponentFactory factory, ThumbnailUris uris, EventLogger logger) {
        super(application.getApplicationContext());
        this.disposables = new r4.b_2(0);
        this.selectionState = new androidx.lifecycle.D_2();
        this.loadState = new androidx.lifecycle.D_2();
        this.packListState = new androidx.lifecycle.D_2();
        this.packGroupState = new androidx.lifecycle.D_2();
        this.packInfoState = new androidx.lifecycle.D_2();
        this.errorState = new androidx.lifecycle.D_2();
        this.appContext = application.getApplicationContext();
        this.navigator = new PackBrowserNavigator(storeHolder.store, this);
        this.session = session2;
        this.playlistManager = new MusicPlaylistManager(factory);
        this.player = playlistManager;
        this.tutorial = navigator;
        this.thumbnails = uris;
        this.eventLogger = logger;
        this.statsRepository = statsRepository;
        // Kind 0 copies each pack the session reports into currentPack, the thumbnail URI, the
        // display name and the playlist manager's pendingSource.
        x4.d_2 lambdaObserver = new x4.d_2(new PackLoadConsumer(this, 0), v4.b_2.e, v4.b_2.c);
        session2.packInfo.c(lambdaObserver);
        this.disposables.a(lambdaObserver);
        // LOADING is posted before the request starts and stays until kind 1 posts LOADED or kind
        // 2 posts FAILED.
        this.loadState.j(LoadState.LOADING);
        p4.f_2 statsFlow = statsRepository.loadPackStats().j(q4.b_2.a());
        x4.d_2 imageObserver = new x4.d_2(new PackLoadConsumer(this, 1), new PackLoadConsumer(this, 2), v4.b_2.c);
        statsFlow.c(imageObserver);
        this.disposables.a(imageObserver);
    }

    /** The retry button after a failed load: the pack list loads again. */
    public final void retry() {
        // Repeats the constructor's load with a new observer. Each call adds one more observer to
        // disposables, and g releases all of them together.
        this.loadState.j(LoadState.LOADING);
        x4.d_2 observer = new x4.d_2(new PackLoadConsumer(this, 1), new PackLoadConsumer(this, 2), v4.b_2.c);
        this.statsRepository.loadPackStats().j(q4.b_2.a()).c(observer);
        this.disposables.a(observer);
    }

    @Override
    public final void g() {
        // Subscriptions are released first, then the player: its MediaPlayer is released, pending
        // progress callbacks are removed and the reference is cleared. A repeated call finds the
        // player null and skips that step.
        this.disposables.c();
        this.disposables.e();
        MusicPlaylistManager manager = this.playlistManager;
        BasePlayer player = manager.player;
        if (player != null) {
            player.mediaPlayer.release();
            player.handler.removeCallbacks(player.progressRunnable);
            manager.player.listener = null;
            manager.player = null;
        }
        x4.d_2 observer = this.navigator.subscription;
        if (observer != null) {
            u4.a_2.a(observer);
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        if (throwable instanceof PackLoadException) {
            this.showMessage(R.string.toast_error_starting_previous_pack);
        } else {
            this.showMessage(R.string.toast_error_loading_pack_list);
        }
    }

    @Override
    public final void onResult(String assetName, boolean isProduct) {
        // Unlike onPackSelected, this path calls loadPack even when the asset matches currentPack,
        // and only a product result goes on to the reset event.
        this.eventLogger.logOnce("PackEnter", assetName);
        String name = assetName;
        this.session.loadPack(name).a(new u4.c_2(1));
        this.selectionState.j(Boolean.TRUE);
        if (isProduct) {
            // On API 21 and above the reset carries the usb_audio_long_ms resource value in a
            // ValueHolder through resetEvents. Older versions call emitReset instead.
            if (Build.VERSION.SDK_INT >= 21) {
                Resources res = this.appContext.getResources();
                int speed = res.getInteger(R.integer.usb_audio_long_ms);
                this.resetEvents.j(new ValueHolder(speed));
                return;
            }

            this.emitReset();
        }

    }

    public final void onPackSelected(int position) {
        // Needs a successful load first: packListState holds null until kind 1 posts a list. The
        // entries are then indexed directly, so position must lie within that list.
        PackListState state = (PackListState) this.packListState.d();
        TrackEntry entry = (TrackEntry) state.entries.get(position);
        PackInfo pack = (PackInfo) entry.item;
        if (pack.isInstalled()) {
            String name = pack.getName();
            this.eventLogger.logOnce("PackEnter", name);
            // The pack is reloaded only when none is current or the names differ. Tapping the
            // current pack skips loadPack but still sets selectionState and sends the reset.
            if (this.currentPack == null || !this.currentPack.name.equals(pack.getName())) {
                String nameItem = pack.getName();
                this.session.loadPack(nameItem).a(new u4.c_2(1));
            }

            this.selectionState.j(Boolean.TRUE);
            if (Build.VERSION.SDK_INT >= 21) {
                Resources res = this.appContext.getResources();
                int speed = res.getInteger(R.integer.usb_audio_long_ms);
                this.resetEvents.j(new ValueHolder(speed));
            } else {
                this.emitReset();
            }
        } else {
            PackBrowserNavigator navigator2 = this.navigator;
            // A pack that is not installed is requested only while navigator.state is 0. In any
            // other state the tap does nothing.
            if (navigator2.state == 0) {
                String name = pack.getName();
                boolean free = pack.isFree();
                navigator2.requestPack(name, free);
            }
        }

    }
}
