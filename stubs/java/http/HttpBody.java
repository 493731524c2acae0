package http;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/** Readable alias of okhttp3.ResponseBody; every call goes to the real body. */
public final class HttpBody extends ResponseBody {
    public final ResponseBody real;

    public HttpBody(ResponseBody real) {
        this.real = real;
    }

    @Override
    public MediaType contentType() {
        return real.contentType();
    }

    @Override
    public long contentLength() {
        return real.contentLength();
    }

    @Override
    public BufferedSource source() {
        return real.source();
    }
}
