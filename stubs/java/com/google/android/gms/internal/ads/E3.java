/** Stand-in: the R8 name of the ad helper's main-thread Handler, to which AdLog posts its shows. */
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public class E3 extends Handler {
    public E3(Looper looper) {
        super(looper);
    }
}
