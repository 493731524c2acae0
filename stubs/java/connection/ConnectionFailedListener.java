/** Stand-in under a readable name for Google Play services' connection-failed listener. */
package connection;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
