/** Stand-in under its R8 name for a Mobile Ads SDK internal: the pipeline operators F (then) and v (catching). */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class ow {
    private ow() {
    }

    /** Chains step after pipeline; the stand-in pipelines are already done, so it stays as it is. */
    public static Ky F(Ky pipeline, Object step, Executor executor) {
        return pipeline;
    }

    /** Adds an error step for errors of type; the stand-in pipelines never fail. */
    public static Ky v(Ky pipeline, Class type, Object step, Executor executor) {
        return pipeline;
    }
}
