package s1;

import io.reactivex.internal.functions.Functions;

/** Adapter: R8 name of the class of RxJava's Functions.emptyConsumer() (v4.b_2.d); ignores its value. */
public final class c_2 implements t4.c_2 {
    @Override
    public void d(Object value) {
        try {
            Functions.emptyConsumer().accept(value);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
