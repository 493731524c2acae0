package androidx.lifecycle;

/**
 * Adapter: R8 name of androidx.lifecycle.ViewModel; g = onCleared.
 */
public abstract class Y_2 extends ViewModel {
    public Y_2() {
        super();
    }

    @Override
    protected void onCleared() {
        g();
    }

    /** onCleared. */
    public void g() {
    }
}
