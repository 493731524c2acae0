/** Stand-in under its R8 name for a Mobile Ads SDK internal: the native mediation callback binder. */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface gc {
    void zzf(Object error) throws RemoteException;

    void a(String message) throws RemoteException;

    void D0(ac mapper) throws RemoteException;
}
