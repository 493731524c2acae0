package s0;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Stand-in for androidx.room.RxRoom (R8 name s0.i_2; room-rxjava2 is not served). a =
 * createObservable: runs the query once on subscribe and again after each change to one of the
 * tables, on the database's query executor; a query that gives null emits nothing.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class i_2 {
    private static final Object NOTHING = new Object();

    private i_2() {
    }

    public static B4.u_2 a(RoomDatabase database, String[] tableNames, Callable callable) {
        Scheduler scheduler = Schedulers.from(database.getQueryExecutor());
        Observable<Object> changes = Observable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    emitter.onNext(NOTHING);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setDisposable(Disposables.fromAction(
                    () -> database.getInvalidationTracker().removeObserver(observer)));
            emitter.onNext(NOTHING);
        });
        Maybe query = Maybe.fromCallable(callable);
        return new B4.u_2(changes.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(scheduler)
                .flatMapMaybe(ignored -> query));
    }
}
