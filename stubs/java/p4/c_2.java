package p4;

import io.reactivex.Flowable;

/** Adapter: R8 name of io.reactivex.Flowable, of which the code reads only the buffer size (a). */
public final class c_2 {
    public static final int a = Flowable.bufferSize();

    private c_2() {
    }
}
