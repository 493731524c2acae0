/** Stand-in under its R8 name for a Mobile Ads SDK internal: the SDK's executors: e a background thread, f runs in place. */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class cf {
    public static final Executor e = Executors.newSingleThreadExecutor();
    public static final Executor f = Runnable::run;

    private cf() {
    }
}
