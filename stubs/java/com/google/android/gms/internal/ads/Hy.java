/** Stand-in under its R8 name for a Mobile Ads SDK internal: the finished, empty pipeline l. */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class Hy implements Ky {
    /** A pipeline that is already done, with no value. */
    public static final Ky l = new Hy();

    @Override
    public Object get() {
        return null;
    }

    @Override
    public void a(Runnable listener, Executor executor) {
        executor.execute(listener);
    }
}
