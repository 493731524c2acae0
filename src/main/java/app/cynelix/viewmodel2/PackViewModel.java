/*
 * Backs the pack suggestion screen. PackSelectCallback fills packs and selectedPacks; a click on a
 * suggestion either enters an installed pack or starts the download flow through
 * PackBrowserNavigator. That navigator reports back through onResult and onError because this
 * model is its ResultCallback. Entering a pack starts PackSession.loadPack, logs the event once,
 * and subscribes to PackSession's source through a filter bound to the pack name, keeping each
 * such subscription in disposables until onCleared.
 */
package app.cynelix.viewmodel2;

import android.app.Application;

import androidx.lifecycle.D_2;

import app.cynelix.core.EventLogger;
import app.cynelix.core.PackSession;
import cos.mos.cynelix.R;
import cos.mos.cynelix.pojos.PackInfo;
import javax.inject.Provider;
import disposables.CompositeDisposable;
import errors.FatalErrors;
import flowables.CallbackSubscriber;
import flowables.WrappedSubscriber;
import disposal.DisposableUtils;
import helpers.EmptyObserver;
import R.DelegatingCallback;
import errors.PackLoadException;
import observers.LambdaObserver;
import operators.SubscriberAdapter;
import app.packs.PackBrowserNavigator;
import app.packs.ResultCallback;
import app.packs.StoreHolder;
import app.packs.TaskRunnable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.ObservableSource;
import app.repository.PackStatsRepository;
import app.cynelix.MusicPlaylistManager;

import java.util.Collections;
import java.util.Map;

public final class PackViewModel extends CyneLixBaseViewModel implements ResultCallback {
   /**
    * Maps a current pack to the pack that PackSelectCallback pins first among its suggestions;
    * only one pair is listed.
    */
   public static final Map<String, String> fallbackPacks = Collections.singletonMap("dubstep_never_stop", "autumn_piano");
   public String currentPack;
   public final D_2 packs = new D_2();
   public final D_2 selectedPacks = new D_2();
   public final CompositeDisposable disposables = new CompositeDisposable(0);
   public final D_2 downloadState = new D_2();
   public final D_2 downloadProgress = new D_2();
   public final D_2 loading = new D_2();
   public final D_2 failed = new D_2();
   public final MusicPlaylistManager packRepository;
   public final PackStatsRepository session;
   public final PackBrowserNavigator downloader;
   public final PackSession packLoader;
   public final EventLogger analytics;
   /** Set (true) once a pack entered from the suggestions is loaded; the screen then navigates. */
   public final D_2 packsResult = new D_2();
   public final PackBrowserNavigator tutorial;

   public PackViewModel(Application application, Provider provider, PackStatsRepository statsRepository, StoreHolder storeHolder, PackSession packSession, EventLogger eventLogger) {
      super(application.getApplicationContext());
      this.packRepository = new MusicPlaylistManager((K4.a_2) provider);
      this.session = statsRepository;
      this.downloader = new PackBrowserNavigator(storeHolder.store, this);
      // downloader and tutorial are the same navigator instance.
      this.tutorial = downloader;
      this.packLoader = packSession;
      this.analytics = eventLogger;
   }

   public final void enterPack(String pack) {
      PackSession packSession = this.packLoader;
      packSession.loadPack(pack).subscribe(new EmptyObserver(1));
      this.analytics.logOnce("PackEnter", pack);
      DelegatingCallback filter = new DelegatingCallback(pack, 8);
      ObservableSource source = packSession.source;
      TaskRunnable callback = new TaskRunnable(this, 4);
      SubscriberAdapter subscriber = new SubscriberAdapter(callback);

      // Reactive Streams lets subscribe throw only NullPointerException, so a NullPointerException
      // passes through unchanged and fatal errors are rethrown by throwIfFatal. Anything else is
      // reported to RxJavaPlugins.onError and rethrown as the cause of a new NullPointerException.
      try {
         WrappedSubscriber wrapped = new WrappedSubscriber(subscriber, 0);

         try {
            source.subscribe(new CallbackSubscriber(wrapped, filter));
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
         }
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         FatalErrors.throwIfFatal(e);
         RxJavaPlugins.onError(e);
         NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
         npe.initCause(e);
         throw npe;
      }

      // Each call adds one more subscription, and none is removed before onCleared clears them
      // all.
      this.disposables.add(subscriber);
   }

   @Override
   public final void onCleared() {
      this.disposables.clear();
      // The navigator's own subscription is disposed separately because it is not in disposables.
      LambdaObserver subscription = this.downloader.subscription;
      if (subscription != null) {
         DisposableUtils.dispose(subscription);
      }
   }

   public final void onPackClicked(int position) {
      // Clicks before any suggestions are published are ignored; position indexes the published
      // array, so an out-of-range position throws.
      if (this.packs.d() == null) {
         return;
      }

      PackInfo pack = ((PackInfo[])this.packs.d())[position];
      if (pack.isInstalled()) {
         this.emitReset();
         this.enterPack(pack.getName());
      } else {
         PackBrowserNavigator navigator = this.downloader;
         // The download flow starts only while the navigator's state is 0; clicks on uninstalled
         // packs in any other state are dropped.
         if (navigator.state == 0) {
            navigator.navigate(pack.getName(), pack.isFree());
         }
      }

   }

   @Override
   public final void onResult(String pack, boolean reset) {
      // The reset is emitted before the pack is entered, as on the installed-pack path of
      // onPackClicked.
      if (reset) {
         this.emitReset();
      }

      this.enterPack(pack);
   }

   @Override
   public final void onError(Throwable error) {
      int message;
      // A PackLoadException shows the pack-load message, and every other error shows the generic
      // open-pack one.
      if (error instanceof PackLoadException) {
         message = R.string.error_pack_load;
      } else {
         message = R.string.error_open_pack;
      }

      this.showMessage(message);
   }
}
