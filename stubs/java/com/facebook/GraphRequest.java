/**
 * Stand-in for the Facebook SDK's GraphRequest (no network). Its R8 members: d = the callback,
 * e = the parameters, d() runs the request and returns its response, whose b is the JSON body;
 * with no server here the body is always null.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Parcel;

import org.json.JSONObject;

public final class GraphRequest {
    public final String graphPath;
    public final HttpMethod method;
    public Object d;
    public Bundle e;

    public GraphRequest(AccessToken token, String graphPath, Bundle parameters, HttpMethod method, Object callback) {
        this.graphPath = graphPath;
        this.method = method;
        this.e = parameters;
        this.d = callback;
    }

    public Response d() {
        // Sends nothing and never calls callback d, while the SDK sends the request over HTTP and
        // passes its response to the callback.
        return new Response(null);
    }

    /** The response of a request: b is the JSON body, null when there was none. */
    public static final class Response {
        public final JSONObject b;

        Response(JSONObject body) {
            this.b = body;
        }
    }

    /** A parcelled resource with its MIME type; only made from a parcel, and empty. */
    public static final class ParcelableResourceWithMimeType<T> {
        public ParcelableResourceWithMimeType(Parcel parcel) {
        }
    }
}
