/** Stand-in under its R8 name for a Mobile Ads SDK internal: a settable future k with completion listeners (a), c(value) and d(error) complete it. */
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class df {
    public final CompletableFuture<Object> k = new CompletableFuture<>();

    public void c(Object value) {
        k.complete(value);
    }

    public void d(Throwable error) {
        k.completeExceptionally(error);
    }

    /** Runs listener on executor once k completes. */
    public void a(Runnable listener, Executor executor) {
        k.whenCompleteAsync((v, e) -> listener.run(), executor);
    }
}
