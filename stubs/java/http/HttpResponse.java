package http;

import java.io.Closeable;

import okhttp3.Response;

/** Readable alias of okhttp3.Response (a final class, so it is wrapped); body is its body. */
public final class HttpResponse implements Closeable {
    public final Response real;
    public final HttpBody body;

    public HttpResponse(Response real) {
        this.real = real;
        this.body = real.body() == null ? null : new HttpBody(real.body());
    }

    @Override
    public void close() {
        real.close();
    }
}
