/** Stand-in under a readable name for Google Play services' client connection: client is the API client; resume() goes on connecting. */
package connection;

import apiclient.ApiClient;

public class ClientConnection {
    public ApiClient client;

    public void resume() {
    }
}
