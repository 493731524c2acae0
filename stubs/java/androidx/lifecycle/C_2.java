package androidx.lifecycle;

/**
 * Adapter: R8 name of androidx.lifecycle.MediatorLiveData (k = addSource). The int argument is the
 * class-merging tag R8 gave it (0 = mediator, 1 = plain MutableLiveData); both behave the same here.
 * Its type parameter is erased, as in the app's code (Kotlin casts to it without one).
 */
public class C_2 extends D_2<Object> {
    /**
     * The kind argument is ignored, so every instance is a mediator.
     */
    public C_2(int kind) {
        super();
    }

    /** addSource. */
    public <S> void k(LiveData<S> source, Observer<? super S> onChanged) {
        addSource(source, onChanged);
    }
}
