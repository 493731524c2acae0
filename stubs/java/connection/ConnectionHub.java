/** Stand-in under a readable name for Google Play services' connection manager (only named by ActionTask). */
package connection;

public class ConnectionHub {
}
