package J4;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.Subject;

/**
 * Adapter: R8 name of io.reactivex.subjects.Subject; hands every call to the real subject.
 * g, emit, publish, post and update are the names the callers give onNext.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class k_2 extends p4.f_2 implements Observer {
    public final Subject subject;

    protected k_2(Subject subject) {
        super(subject);
        this.subject = subject;
    }

    public final void g(Object value) {
        subject.onNext(value);
    }

    public final void emit(Object value) {
        subject.onNext(value);
    }

    public final void publish(Object value) {
        subject.onNext(value);
    }

    public final void post(Object value) {
        subject.onNext(value);
    }

    public final void update(Object value) {
        subject.onNext(value);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(Object value) {
        subject.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        subject.onError(e);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }
}
