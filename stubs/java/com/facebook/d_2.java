package com.facebook;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Adapter: R8 name of okhttp3.Request.Builder (kind 6), which R8 merged with other classes:
 * h = url, c = method, a = build. The fields b to f belong to the other merged roles (a pack's
 * download data, the media cache's settings); their users fill them.
 */
public final class d_2 {
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    private final Request.Builder builder;

    public d_2(int kind) {
        if (kind != 6) throw new IllegalArgumentException("kind " + kind);
        this.builder = new Request.Builder();
    }

    public final d_2 h(String url) {
        builder.url(url);
        return this;
    }

    public final d_2 c(String method, RequestBody body) {
        builder.method(method, body);
        return this;
    }

    public final http.HttpRequest a() {
        return new http.HttpRequest(builder.build());
    }

    /** The merged runnable role (TaskRunner 17): the kind-less callback it runs; no app code posts it. */
    public void d() {
    }
}
