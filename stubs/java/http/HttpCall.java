package http;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/** Readable alias of okhttp3's RealCall: create = OkHttpClient.newCall; execute keeps its name. */
public final class HttpCall {
    public final Call real;

    private HttpCall(Call real) {
        this.real = real;
    }

    public static HttpCall create(OkHttpClient client, l5.y_2 request, boolean forWebSocket) {
        return new HttpCall(l5.x_2.e(client, request, forWebSocket));
    }

    public final HttpResponse execute() throws IOException {
        return new HttpResponse(real.execute());
    }
}
