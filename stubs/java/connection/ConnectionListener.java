/** Stand-in under a readable name for Google Play services' connection callbacks. */
package connection;

import android.os.Bundle;

public interface ConnectionListener {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
