/** Stand-in under its R8 name for a Mobile Ads SDK internal: a pending value: get() waits for it, a(listener, executor) runs listener once it is there. */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public interface Ky {
    Object get() throws Exception;

    void a(Runnable listener, Executor executor);
}
