package com.google.android.gms.ads.identifier;

/**
 * Stand-in: Play Services' AdvertisingIdClient (ad SDK, not served). Only zza(), the client's
 * disconnect, which app.ads.AdvertisingIdWorker calls when its wait runs out; no service is bound
 * here, so it only marks the client closed.
 */
public class AdvertisingIdClient {
    public boolean closed;

    public void zza() {
        closed = true;
    }
}
