package http;

/** Readable alias of l5.y_2 (okhttp3.Request). */
public final class HttpRequest extends l5.y_2 {
    public HttpRequest(okhttp3.Request real) {
        super(real);
    }
}
