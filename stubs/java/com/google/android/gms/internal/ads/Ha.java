/** Stand-in under its R8 name for a Mobile Ads SDK internal: a service connection; k is its client. */
package com.google.android.gms.internal.ads;

public class Ha {
    public Client k;

    public interface Client {
        Object getService() throws android.os.DeadObjectException;
    }
}
