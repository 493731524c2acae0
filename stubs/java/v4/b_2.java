package v4;

import io.reactivex.internal.functions.ObjectHelper;

/**
 * Adapter: R8 name of RxJava's internal Functions merged with ObjectHelper: c = EMPTY_ACTION,
 * d = emptyConsumer(), e = ON_ERROR_MISSING, a = requireNonNull, b = verifyPositive.
 */
public final class b_2 {
    public static final a_2 c = new a_2();
    public static final s1.c_2 d = new s1.c_2();
    public static final u1.a_2 e = new u1.a_2();

    private b_2() {
    }

    public static Object a(Object object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }

    public static int b(int value, String name) {
        return ObjectHelper.verifyPositive(value, name);
    }
}
