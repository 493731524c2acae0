package l5;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/** Adapter: R8 name of okhttp3's RealCall; e = newRealCall, handed to OkHttpClient.newCall. */
public final class x_2 {
    private x_2() {
    }

    public static Call e(OkHttpClient client, y_2 request, boolean forWebSocket) {
        // Real RealCall accepts web-socket calls; this stub throws.
        if (forWebSocket) throw new UnsupportedOperationException("web socket call");
        return client.newCall(request.real);
    }
}
