package w5;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Adapter: R8 name of androidx.room.util.CursorUtil (merged with other classes); l = getColumnIndexOrThrow. */
public final class b_2 {
    private b_2() {
    }

    public static int l(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /**
     * androidx.webkit's BoundaryInterfaceReflectionUtil.castToSuppLibClass: a proxy of the given
     * boundary interface over the provider's invocation handler.
     */
    public static Object d(Class<?> boundaryInterface, java.lang.reflect.InvocationHandler handler) {
        if (handler == null) return null;
        return java.lang.reflect.Proxy.newProxyInstance(boundaryInterface.getClassLoader(),
                new Class<?>[]{boundaryInterface}, handler);
    }
}
