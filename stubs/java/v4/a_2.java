package v4;

import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;

/** Adapter: R8 name of the class of RxJava's Functions.EMPTY_ACTION (v4.b_2.c); runs it. */
public final class a_2 implements t4.a_2 {
    @Override
    public void run() throws Exception {
        Functions.EMPTY_ACTION.run();
    }
}
