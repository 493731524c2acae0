/** Stand-in under its R8 name for a Mobile Ads SDK internal: a runner of response steps on executor a. */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class aj {
    public Executor a = cf.f;
}
