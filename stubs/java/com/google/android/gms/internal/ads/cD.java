/** Stand-in under its R8 name for a Mobile Ads SDK internal: the error of a payload that does not parse. */
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class cD extends IOException {
    public cD(String message) {
        super(message);
    }
}
