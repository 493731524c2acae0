package androidx.lifecycle;

/**
 * Adapter: R8 name of androidx.lifecycle.MutableLiveData, with the R8 member names the app calls
 * (j = setValue, d = getValue, e = observe). It sits on MediatorLiveData, a MutableLiveData that
 * also takes sources, so that its R8 subclass C_2 (MediatorLiveData) can stay one of these.
 */
public class D_2<T> extends MediatorLiveData<T> {
    /** Fields of the inlined postValue runnable (TaskRunner 16): lock, pending value, "not set". */
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;

    public D_2() {
        super();
    }

    public D_2(T value) {
        super(value);
    }

    /** setValue. */
    public void j(T value) {
        setValue(value);
    }

    /** getValue. */
    public T d() {
        return getValue();
    }

    /** observe. */
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
