/** Stand-in under a readable name for a pending Google Play services connection: callback hears of its failure. */
package connection;

public class ConnectionRequest {
    public ConnectionFailedListener callback;
}
