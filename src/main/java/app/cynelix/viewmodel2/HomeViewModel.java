/*
 * Feeds the home screen's recentPacks from PackSession's source. Each emission is mapped through a
 * DelegatingCallback bound to the tutorial repository and written into recentPacks by a
 * LiveDataSetter. Errors go to a DelegatingCallback bound to this model. The subscription starts
 * in the constructor and lasts until g() disposes the observer.
 */
package app.cynelix.viewmodel2;

import android.app.Application;

import androidx.lifecycle.D_2;

import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import app.cynelix.core.AbTestManager;
import app.cynelix.core.PackSession;
import flowables.FlowableFromPublisher;
import R.DelegatingCallback;
import observers.LambdaObserver;
import operators.FlowableSourceOp;
import io.reactivex.ObservableSource;
import app.repository.PackTutorialRepository;
import io.reactivex.schedulers.Schedulers;

public final class HomeViewModel extends CyneLixBaseViewModel {
   public final D_2 recentPacks = new D_2();
   public final D_2 featuredPacks = new D_2();
   public final AbTestManager loader;
   public final LambdaObserver observer;

   public HomeViewModel(Application application, PackTutorialRepository tutorialRepository, PackSession packSession, AbTestManager abTestManager) {
      super(application.getApplicationContext());
      ObservableSource processor = packSession.source;
      FlowableFromPublisher publisher = new FlowableFromPublisher(processor);
      DelegatingCallback mapper = new DelegatingCallback(tutorialRepository, 9);
      // Upstream work is subscribed on the io scheduler, and completion is ignored because
      // onComplete is the empty action.
      io.reactivex.Observable flowable = new FlowableSourceOp(publisher, mapper, 0).subscribeOn(Schedulers.io());
      LiveDataSetter onNext = new LiveDataSetter(8, this.recentPacks);
      DelegatingCallback onError = new DelegatingCallback(this, 10);
      Action onComplete = Functions.EMPTY_ACTION;
      this.observer = new LambdaObserver(onNext, onError, onComplete);
      flowable.observeOn(q4.b_2.a()).subscribe(this.observer);
      this.loader = abTestManager;
   }

   @Override
   public final void g() {
      this.observer.dispose();
   }

   /** showDialog under the name the tutorial list's rows use. */
   public final void navigate(m0.A_2 action) {
      showDialog(action);
   }
}
