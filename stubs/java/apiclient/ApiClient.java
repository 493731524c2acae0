/** Stand-in under a readable name for a Google Play services API client; with no services here it is never connected. */
package apiclient;

public class ApiClient {
    public String disconnectReason;

    public void disconnect(String reason) {
        disconnectReason = reason;
    }
}
