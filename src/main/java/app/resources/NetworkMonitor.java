/*
 * Wraps the system ConnectivityManager, fetched once at construction, and reports online or
 * offline from the active network.
 */
package app.resources;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device is online, so ResourceRepository fails a pack-list load at once
 * instead of waiting for the request to time out.
 */
public final class NetworkMonitor {
    public final ConnectivityManager connectivity;

    public NetworkMonitor(Application application) {
        this.connectivity = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public final boolean isConnected() {
        // A missing service and no active network both count as offline.
        NetworkInfo info = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
