/*
 * Keeps one RequestBuilder in a public final field set by the constructor.
 */
package ads.proto;

public final class RequestHolder {
    public final RequestBuilder request;

    public RequestHolder(RequestBuilder request) {
        this.request = request;
    }
}

/*
 * Qualified Name:     ads.proto.RequestHolder
 */
