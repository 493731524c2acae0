/** Stand-in under its R8 name for the Mobile Ads SDK's ad listener binder: zze(code) reports a failed load. */
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public interface zzbf {
    void zze(int code) throws RemoteException;
}
