/** Stand-in under its R8 name for a Mobile Ads SDK internal: a settable future k with completion listeners (a). */
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class df {
    public final CompletableFuture<Object> k = new CompletableFuture<>();

    /** Runs listener on executor once k completes. */
    public void a(Runnable listener, Executor executor) {
        k.whenCompleteAsync((v, e) -> listener.run(), executor);
    }
}
