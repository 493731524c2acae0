/** Stand-in under its R8 name for a Mobile Ads SDK internal: the banner mediation callback binder. */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface cc {
    void zzf(Object error) throws RemoteException;

    void a(String message) throws RemoteException;

    void t0(Object view) throws RemoteException;
}
